/*
 * Run by getCurrentLocation when there is no last location and no geocoding failure; run is empty.
 */
package com.ralnelix.livemap.gps;

class MapsActivityIdleTask implements Runnable {

    final MapsActivity activity;
    MapsActivityIdleTask(MapsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
