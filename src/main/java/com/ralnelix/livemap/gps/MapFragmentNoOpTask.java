package com.ralnelix.livemap.gps;

/**
 * Runnable bound to one StreetViewMapFragment, held in a final field.
 */
class MapFragmentNoOpTask implements Runnable {
    final StreetViewMapFragment mapFragment;
    MapFragmentNoOpTask(StreetViewMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {

    }
}
