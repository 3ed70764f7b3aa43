package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.model.LatLng;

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
        // Google Maps and panorama calls here require the main thread.
        com.google.android.gms.maps.c map = mapFragment.googleMap;
        com.google.android.gms.maps.model.d markerOptions = new com.google.android.gms.maps.model.d();
        markerOptions.a(position);
        markerOptions.a(mapFragment.locationHelper.getCity());
        map.a(markerOptions);
        // Zoom 13 centred on position; the panorama below moves to mapFragment.currentLocation
        // instead.
        mapFragment.googleMap.a(com.google.android.gms.maps.b_2.a(position, 13.0F));

        mapFragment.streetViewPanorama.a(mapFragment.currentLocation, 1000);
        // Cleared last, after the marker, camera and panorama updates have been issued.
        mapFragment.allowAutoLoad = false;
    }
}
