/*
 * Click handler that switches the activity's Google map to the hybrid map type and dismisses the
 * chooser dialog; googleMap must be set on the activity before the click.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

class MapTypeClickListener implements View.OnClickListener {
    final Act_MyLocation location;
    final Dialog dialog;

    MapTypeClickListener(Act_MyLocation act_MyLocation, Dialog dialog) {
        this.location = act_MyLocation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        location.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        dialog.dismiss();
    }
}
