/*
 * Dialog button handler on the my-location screen that starts the activity's location-permission
 * check again; it does not dismiss the dialog here.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MyLocationActionListener implements DialogInterface.OnClickListener {
    final Act_MyLocation myLocationActivity;

    MyLocationActionListener(Act_MyLocation myLocationActivity2) {
        this.myLocationActivity = myLocationActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.myLocationActivity.checkLocationPermissions();
    }
}
