package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.model.LatLng;

class MapClickListener implements com.google.android.gms.maps.c.a_2 {
    final StreetViewMapFragment mapActivity;

    MapClickListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    @Override
    public void a(LatLng point) {
        // Stored first because the marker, camera and panorama below all read currentLocation
        // rather than point.
        this.mapActivity.currentLocation = point;
        this.mapActivity.googleMap.a();
        com.google.android.gms.maps.c map = this.mapActivity.googleMap;
        com.google.android.gms.maps.model.d markerOptions = new com.google.android.gms.maps.model.d();
        markerOptions.a(this.mapActivity.currentLocation);
        map.a(markerOptions);
        // 14.0f here, against 13.0f in LocationResultListener.
        this.mapActivity.googleMap.a(com.google.android.gms.maps.b_2.a(this.mapActivity.currentLocation, 14.0f));
        StreetViewMapFragment fragment = this.mapActivity;
        fragment.streetViewPanorama.a(fragment.currentLocation, 1000);
    }
}
