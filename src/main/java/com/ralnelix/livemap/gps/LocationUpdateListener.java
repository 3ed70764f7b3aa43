package com.ralnelix.livemap.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

/**
 * GPS updates asked for by LocationFetcher when no provider has a last known fix. Each fix is kept
 * as the fetcher's lastLocation, so that its next getLocation returns it.
 */
class LocationUpdateListener implements LocationListener {
    final LocationFetcher fetcher;
    final Context context;

    LocationUpdateListener(LocationFetcher fetcher, Context context) {
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        fetcher.lastLocation = location;
    }
}
