/*
 * Handles the map's my-location button on the street-view screen by showing a long toast and
 * starting a new LoadCurrentLocationTask on every press.
 */
package com.ralnelix.livemap.gps;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

class MyLocationButtonListener implements GoogleMap.OnMyLocationButtonClickListener {
    final StreetViewMapFragment mapActivity;

    MyLocationButtonListener(StreetViewMapFragment mapActivity2) {
        this.mapActivity = mapActivity2;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this.mapActivity.getActivity(), "Getting location around you.", Toast.LENGTH_LONG).show();
        this.mapActivity.new LoadCurrentLocationTask().execute(new Void[0]);
        // Returning false lets the map's default handling, moving the camera to the user's
        // location, run as well.
        return false;
    }
}
