/*
 * Dialog button handler for the home screen that dismisses the dialog raising the click; the
 * button index passed in is ignored.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    final ActivityHomeScreen screen;

    DismissDialogClickListener2(ActivityHomeScreen activityHomeScreen) {
        this.screen = activityHomeScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
