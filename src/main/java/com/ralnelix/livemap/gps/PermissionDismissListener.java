/*
 * Handles the Ok button of the activity's dialogs for permissions denied without a rationale;
 * clicking only dismisses that dialog.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class PermissionDismissListener implements DialogInterface.OnClickListener {
    final Activity_CurrentLocation activity;

    PermissionDismissListener(Activity_CurrentLocation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
