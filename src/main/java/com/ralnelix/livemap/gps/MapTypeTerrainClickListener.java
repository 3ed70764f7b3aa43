/*
 * Picker-row click handler that switches the activity's map to the terrain type and then closes
 * the picker dialog it was built with.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeTerrainClickListener implements View.OnClickListener
{
    final Act_MyLocation location;
    final Dialog dialog;

    MapTypeTerrainClickListener(Act_MyLocation location,Dialog dialog) {
        this.location=location;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // location.googleMap must already be set when the row is clicked.
        location.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN); // terrain map type
        dialog.dismiss();
    }
}
