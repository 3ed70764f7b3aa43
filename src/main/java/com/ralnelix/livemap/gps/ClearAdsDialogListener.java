/*
 * Click handler that removes every child view from the home screen's ad container, then dismisses
 * the dialog passed in at construction.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.view.View;

class ClearAdsDialogListener implements View.OnClickListener {
    final ActivityHomeScreen screen;
    final Dialog dialog;

    ClearAdsDialogListener(ActivityHomeScreen activityHomeScreen, Dialog dialog) {
        this.screen = activityHomeScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        screen.adContainer.removeAllViews();
        dialog.dismiss();
    }
}
