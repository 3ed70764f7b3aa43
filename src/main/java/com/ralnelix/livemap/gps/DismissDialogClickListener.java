/*
 * Dialog button handler that dismisses whichever dialog raised the click, whatever the button
 * index passed in.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final Act_MyLocation location;

    DismissDialogClickListener(Act_MyLocation act_MyLocation) {
        this.location = act_MyLocation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
