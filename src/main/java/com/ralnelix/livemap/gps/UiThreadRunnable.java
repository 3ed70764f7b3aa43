/*
 * Runnable that logs a debug line, sets the street-view fragment's static dataLoaded flag to true
 * and then shows its permission dialog. The dialog's buttons reset the flag to false.
 */
package com.ralnelix.livemap.gps;

import android.util.Log;

class UiThreadRunnable implements Runnable {
    final StreetViewMapFragment mapActivity;

    UiThreadRunnable(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    public void run() {
        Log.d("UI thread", "I am the UI thread");
        StreetViewMapFragment.dataLoaded = true;
        this.mapActivity.showPermissionDialog();
    }
}
