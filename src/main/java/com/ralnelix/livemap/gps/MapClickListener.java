/*
 * Handles taps on the street-view screen's map. The tapped point becomes the fragment's current
 * location and is shown as the only marker at zoom 14. The panorama is then sent to that point.
 */
package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class MapClickListener implements GoogleMap.OnMapClickListener {
    final StreetViewMapFragment mapActivity;

    MapClickListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    @Override
    public void onMapClick(LatLng point) {
        this.mapActivity.currentLocation = point;
        // Clearing first keeps at most one marker on the map.
        this.mapActivity.googleMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(this.mapActivity.currentLocation);
        this.mapActivity.googleMap.addMarker(markerOptions);
        this.mapActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.mapActivity.currentLocation, 14.0f));
        // The 1000-meter search radius lets the panorama settle on the nearest imagery around a
        // tap that is not exactly on a covered spot.
        this.mapActivity.streetViewPanorama.setPosition(this.mapActivity.currentLocation, 1000);
    }
}
