/*
 * Run by getCurrentLocation when the tracker reports geocodingFailed without a last location; run
 * is empty.
 */
package com.ralnelix.livemap.gps;

class MapsActivityPendingTask implements Runnable {

    final MapsActivity activity;
    MapsActivityPendingTask(MapsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run() {
    }
}
