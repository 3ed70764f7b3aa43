package com.ralnelix.livemap.gps;

class ShowMapTask implements Runnable
{
    final HomeMapFragment mapFragment;
    ShowMapTask(HomeMapFragment fragment)
    {
        mapFragment = fragment;
    }
    @Override
    public void run() {
        // dataLoaded is static, so this flag is shared by every HomeMapFragment.
        HomeMapFragment.dataLoaded = true;
        mapFragment.locationHelper.showEnableGpsDialog();
        mapFragment.initialized = true;
    }
}
