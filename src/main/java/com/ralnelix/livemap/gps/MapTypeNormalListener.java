/*
 * Click handler for one option of a map-type dialog. It switches the street-view fragment's map
 * back to the normal road style, then closes its dialog.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeNormalListener implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    MapTypeNormalListener(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        this.mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.dialog.dismiss();
    }
}
