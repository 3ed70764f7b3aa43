/*
 * Run on the UI thread by getCurrentLocation when no network is connected; run is empty.
 */
package com.ralnelix.livemap.gps;

class MapsActivityInitTask implements Runnable{
    final MapsActivity activity;
    MapsActivityInitTask(MapsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run() {
    }
}
