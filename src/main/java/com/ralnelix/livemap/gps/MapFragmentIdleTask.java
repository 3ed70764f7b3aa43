package com.ralnelix.livemap.gps;

/**
 * Runnable that keeps a final reference to one StreetViewMapFragment.
 */
class MapFragmentIdleTask implements Runnable {
    final StreetViewMapFragment mapFragment;
    MapFragmentIdleTask(StreetViewMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {

    }
}
