package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

class LocationResultListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    final StreetViewMapFragment mapActivity;

    LocationResultListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewLocation) {
        // A null result or a null a means there is no panorama. This clears the shared
        // lastLocation and swaps to the no-view layout (8 is GONE, 0 is VISIBLE).
        if (streetViewLocation == null || streetViewLocation.links == null) {
            ActivityHomeScreen.lastLocation = null;
            this.mapActivity.streetViewLayout.setVisibility(8);
            this.mapActivity.noViewLayout.setVisibility(0);
            return;
        }
        // Otherwise b is published to lastLocation and currentLocation, replaces the marker and is
        // shown at 13.0f.
        ActivityHomeScreen.lastLocation = streetViewLocation.position;
        this.mapActivity.streetViewLayout.setVisibility(0);
        this.mapActivity.noViewLayout.setVisibility(8);
        this.mapActivity.currentLocation = streetViewLocation.position;
        this.mapActivity.googleMap.clear();
        GoogleMap map = this.mapActivity.googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(streetViewLocation.position);
        map.addMarker(markerOptions);
        this.mapActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(streetViewLocation.position, 13.0f));
    }
}
