/*
 * Handles the No button of the permission rationale dialog by dismissing it, so no new permission
 * request is made.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class NegativeDismissListener implements DialogInterface.OnClickListener{
    final MapsActivity activity;
    NegativeDismissListener(MapsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
