package com.ralnelix.livemap.gps;

/**
 * Runnable that keeps a final reference to one HomeMapFragment.
 */
class MapFragmentIdleTask implements Runnable {
    final HomeMapFragment mapFragment;
    MapFragmentIdleTask(HomeMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {

    }
}
