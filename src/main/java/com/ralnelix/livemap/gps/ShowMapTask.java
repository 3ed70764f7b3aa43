package com.ralnelix.livemap.gps;

class ShowMapTask implements Runnable
{
    final StreetViewMapFragment mapFragment;
    ShowMapTask(StreetViewMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {
        // dataLoaded is static, so this flag is shared by every StreetViewMapFragment.
        StreetViewMapFragment.dataLoaded = true;
        mapFragment.locationHelper.showEnableGpsDialog();
        mapFragment.initialized = true;
    }
}
