/*
 * Dismisses its dialog when clicked. MapsActivity attaches it as the Ok button of the alert built
 * in requestLocationPermissions.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class GpsDialogDismissListener implements DialogInterface.OnClickListener{
    final MapsActivity activity;
    GpsDialogDismissListener(MapsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
