package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Both owner.googleMap and owner.gpsTracker are dereferenced, so both must be set before this
 * runs.
 */
class AddMarkerRunnable implements Runnable
{
    final LocationFragment owner;
    final LatLng position;

    AddMarkerRunnable(LocationFragment owner, LatLng position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run()
    {
        com.google.android.gms.maps.c map = owner.googleMap;

        com.google.android.gms.maps.model.d markerOptions = new com.google.android.gms.maps.model.d();
        markerOptions.a( position );
        markerOptions.a(owner.gpsTracker.getCity());
        map.a(markerOptions);
        owner.googleMap.a(com.google.android.gms.maps.b_2.a(position, 16.0F));
        // Starts the address lookup only after the map calls above have finished.
        owner.new AddressLookupTask().execute(); // threaded; no arguments
    }
}
