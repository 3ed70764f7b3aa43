/*
 * Click handler for one option of a map-type dialog. It switches the street-view fragment's map to
 * satellite imagery, then closes the dialog it was given.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeSatelliteListener implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    MapTypeSatelliteListener(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        this.mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        this.dialog.dismiss();
    }
}
