/*
 * Dialog button handler that reruns the street-view fragment's location-permission check; it does
 * not dismiss the dialog itself.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MapRetryListener implements DialogInterface.OnClickListener {
    final StreetViewMapFragment mapActivity;

    MapRetryListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.mapActivity.checkLocationPermission();
    }
}
