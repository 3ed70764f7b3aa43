/*
 * Dialog button handler on the street-view map screen that dismisses its dialog and has no other
 * effect on the fragment.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MapDismissSecondListener implements DialogInterface.OnClickListener {
    final StreetViewMapFragment mapActivity;

    MapDismissSecondListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
