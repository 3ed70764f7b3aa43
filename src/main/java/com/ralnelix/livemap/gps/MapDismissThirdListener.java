/*
 * Dismisses the dialog when its button is pressed; the street-view fragment it holds is not
 * touched.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MapDismissThirdListener implements DialogInterface.OnClickListener {
    final StreetViewMapFragment mapActivity;

    MapDismissThirdListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
