/*
 * Cancels the dialog it is attached to when its button is pressed, and keeps the
 * NoInternetAlertTask that built it.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
    final NoInternetAlertTask owner;

    CancelDialogListener(NoInternetAlertTask owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
