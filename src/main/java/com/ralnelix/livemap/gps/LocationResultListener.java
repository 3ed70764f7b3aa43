package com.ralnelix.livemap.gps;

class LocationResultListener implements com.google.android.gms.maps.h.a_2 {
    final StreetViewMapFragment mapActivity;

    LocationResultListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    @Override
    public void a(com.google.android.gms.maps.model.g streetViewLocation) {
        // A null result or a null a means there is no panorama. This clears the shared
        // lastLocation and swaps to the no-view layout (8 is GONE, 0 is VISIBLE).
        if (streetViewLocation == null || streetViewLocation.a == null) {
            ActivityHomeScreen.lastLocation = null;
            this.mapActivity.streetViewLayout.setVisibility(8);
            this.mapActivity.noViewLayout.setVisibility(0);
            return;
        }
        // Otherwise b is published to lastLocation and currentLocation, replaces the marker and is
        // shown at 13.0f.
        ActivityHomeScreen.lastLocation = streetViewLocation.b;
        this.mapActivity.streetViewLayout.setVisibility(0);
        this.mapActivity.noViewLayout.setVisibility(8);
        this.mapActivity.currentLocation = streetViewLocation.b;
        this.mapActivity.googleMap.a();
        com.google.android.gms.maps.c map = this.mapActivity.googleMap;
        com.google.android.gms.maps.model.d markerOptions = new com.google.android.gms.maps.model.d();
        markerOptions.a(streetViewLocation.b);
        map.a(markerOptions);
        this.mapActivity.googleMap.a(com.google.android.gms.maps.b_2.a(streetViewLocation.b, 13.0f));
    }
}
