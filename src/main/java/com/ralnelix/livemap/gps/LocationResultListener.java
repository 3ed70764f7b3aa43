package com.ralnelix.livemap.gps;


import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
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
        // A null result or null links means there is no panorama. This clears the shared
        // lastLocation and swaps to the no-view layout.
        if (streetViewLocation == null || streetViewLocation.links == null) {
            ActivityHomeScreen.lastLocation = null;
            this.mapActivity.streetViewLayout.setVisibility(View.GONE);
            this.mapActivity.noViewLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Otherwise the position is published to lastLocation and currentLocation, replaces the marker and is
        // shown at 13.0f.
        ActivityHomeScreen.lastLocation = streetViewLocation.position;
        this.mapActivity.streetViewLayout.setVisibility(View.VISIBLE);
        this.mapActivity.noViewLayout.setVisibility(View.GONE);
        this.mapActivity.currentLocation = streetViewLocation.position;
        this.mapActivity.googleMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(streetViewLocation.position);
        this.mapActivity.googleMap.addMarker(markerOptions);
        this.mapActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(streetViewLocation.position, 13.0f));
    }
}
