/*
 * Runs on the UI thread when the tracker has no location, showing the enable-GPS dialog and
 * recording that in fallbackShown.
 */
package com.ralnelix.livemap.gps;

class ShowFallbackTask implements Runnable {
    final MapsActivity activity;
    ShowFallbackTask(MapsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.locationTracker.showEnableGpsDialog();
        activity.fallbackShown = true;
    }
}
