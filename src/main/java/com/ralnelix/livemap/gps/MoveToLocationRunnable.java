/*
 * Runnable that shows a given position on the my-location screen. It adds a marker titled with the
 * locator's text and centers the camera there at zoom 16, then starts the activity's
 * UpdateLocationTask.
 */
package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class MoveToLocationRunnable implements Runnable {
    final Act_MyLocation myLocationActivity;
    final LatLng position;

    MoveToLocationRunnable(Act_MyLocation myLocationActivity2, LatLng position2) {
        this.myLocationActivity = myLocationActivity2;
        this.position = position2;
    }

    public void run() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(this.position);
        markerOptions.title(this.myLocationActivity.locator.getLatLng());
        // The map is not cleared first, so markers added by earlier runs stay visible.
        this.myLocationActivity.googleMap.addMarker(markerOptions);
        this.myLocationActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.position, 16.0f));
        // A fresh task instance is built on every run; the empty Void array passes no parameters.
        this.myLocationActivity.new UpdateLocationTask().execute(new Void[0]);
    }
}
