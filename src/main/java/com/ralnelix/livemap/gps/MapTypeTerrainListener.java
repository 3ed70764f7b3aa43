/*
 * Click handler for one option of a map-type dialog. It switches the street-view fragment's map to
 * terrain style, then closes the dialog it was given.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeTerrainListener implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    MapTypeTerrainListener(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        this.mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        this.dialog.dismiss();
    }
}
