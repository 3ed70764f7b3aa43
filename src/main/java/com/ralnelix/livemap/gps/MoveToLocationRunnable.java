package com.ralnelix.livemap.gps;

import com.google.android.gms.maps.model.LatLng;

class MoveToLocationRunnable implements Runnable {
    final Act_MyLocation myLocationActivity;
    final LatLng position;

    MoveToLocationRunnable(Act_MyLocation myLocationActivity2, LatLng position2) {
        this.myLocationActivity = myLocationActivity2;
        this.position = position2;
    }

    public void run() {
        // The marker options receive position, then the locator's LatLng, through the same a call.
        // The camera always uses position at 16.0f.
        com.google.android.gms.maps.c map = this.myLocationActivity.googleMap;
        com.google.android.gms.maps.model.d markerOptions = new com.google.android.gms.maps.model.d();
        markerOptions.a(this.position);
        markerOptions.a(this.myLocationActivity.locator.getLatLng());
        map.a(markerOptions);
        this.myLocationActivity.googleMap.a(com.google.android.gms.maps.b_2.a(this.position, 16.0f));
        // A new UpdateLocationTask is started every time this runs.
        this.myLocationActivity.new UpdateLocationTask().execute(new Void[0]);
    }
}
