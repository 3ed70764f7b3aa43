/*
 * Closes the permission dialog without requesting permissions. First it resets the static
 * dataLoaded flag, which UiThreadRunnable sets to true before it shows this dialog.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

class PermissionDismissListener2 implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    PermissionDismissListener2(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        StreetViewMapFragment.dataLoaded = false;
        this.dialog.dismiss();
    }
}
