/*
 * Dialog button handler for the street-view map screen that only dismisses the dialog and leaves
 * the fragment unchanged.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MapDismissListener implements DialogInterface.OnClickListener {
    final StreetViewMapFragment mapActivity;

    MapDismissListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
