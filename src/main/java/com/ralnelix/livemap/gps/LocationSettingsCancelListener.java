/*
 * Dialog button handler that cancels the dialog it is attached to and does nothing else.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class LocationSettingsCancelListener implements DialogInterface.OnClickListener {
    final EnableGpsPromptRunnable locationDialogHost;

    LocationSettingsCancelListener(EnableGpsPromptRunnable locationDialogHost2) {
        this.locationDialogHost = locationDialogHost2;
    }

    /**
     * cancel() rather than dismiss() also fires any cancel listener set on the dialog.
     */
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
