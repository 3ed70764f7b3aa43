/*
 * Click handler for one option of a map-type dialog. It switches the street-view fragment's map to
 * hybrid imagery, then closes the dialog it was built with.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeHybridListener implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    MapTypeHybridListener(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        this.mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        this.dialog.dismiss();
    }
}
