/*
 * Runnable for a StreetViewMapFragment that drops a marker at the given position, titled with the
 * city from locationHelper. It then moves the map camera there at zoom 13, points the panorama,
 * and clears allowAutoLoad.
 */
package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class AddMarkerTask implements Runnable {
    final StreetViewMapFragment mapFragment;
    final LatLng position;
    AddMarkerTask(StreetViewMapFragment mapFragment,LatLng position)
    {
        this.mapFragment = mapFragment;
        this.position = position;
    }
    @Override
    public void run() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title(mapFragment.locationHelper.getCity());
        mapFragment.googleMap.addMarker(markerOptions);
        mapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13.0F));

        // The panorama is placed from the fragment's currentLocation, not from position, and the
        // search for it reaches up to 1000 metres.
        mapFragment.streetViewPanorama.setPosition(mapFragment.currentLocation, 1000);
        mapFragment.allowAutoLoad = false;
    }
}
