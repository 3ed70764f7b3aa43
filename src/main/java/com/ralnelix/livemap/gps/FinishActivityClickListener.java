/*
 * Click handler that finishes the home screen activity it holds whenever the attached view is
 * clicked.
 */
package com.ralnelix.livemap.gps;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final ActivityHomeScreen screen;

    FinishActivityClickListener(ActivityHomeScreen activityHomeScreen) {
        this.screen = activityHomeScreen;
    }

    @Override
    public void onClick(View view) {
        screen.finish();
    }
}
