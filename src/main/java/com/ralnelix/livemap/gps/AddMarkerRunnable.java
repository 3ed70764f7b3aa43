/*
 * Drops a marker at a given position on the owner's map, titled with the city the owner's tracker
 * reports, then centres the camera there and starts the owner's address lookup.
 */
package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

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
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position( position );
        markerOptions.title(owner.gpsTracker.getCity());
        owner.googleMap.addMarker(markerOptions);
        // moveCamera jumps to the marker without animation, at zoom level 16.
        owner.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0F));
        owner.new AddressLookupTask().execute(); // threaded; no arguments
    }
}
