/*
 * A row handler in the map-type picker dialog: it switches the owner fragment's googleMap to
 * satellite imagery, then closes the picker dialog.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapModeSatelliteClickListener implements View.OnClickListener {
    final LocationFragment owner;
    final Dialog dialog;

    MapModeSatelliteClickListener(LocationFragment locationFragment, Dialog dialog) {
        this.owner = locationFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This requires the owner's googleMap, which is only set after the map is ready.
        owner.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        dialog.dismiss();
    }
}
