package com.ralnelix.livemap.gps;

/**
 * Runnable bound to one HomeMapFragment, held in a final field.
 */
class MapFragmentNoOpTask implements Runnable {
    final HomeMapFragment mapFragment;
    MapFragmentNoOpTask(HomeMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {

    }
}
