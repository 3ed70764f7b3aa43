/*
 * Receives the panorama for MapsActivity and stores it on the activity. On a fresh start it
 * positions the panorama at currentLocation. It then attaches a StreetViewChangeListener that
 * switches the activity's Street View and no-view layouts.
 */
package com.ralnelix.livemap.gps;

import android.os.Bundle;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;

class StreetViewReadyCallback implements OnStreetViewPanoramaReadyCallback {
    final MapsActivity activity;
    final Bundle savedState;
    StreetViewReadyCallback(MapsActivity activity,Bundle state)
    {
        this.activity = activity;
        this.savedState = state;
    }
    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        activity.streetViewPanorama = panorama;
        // When a saved state exists, this callback does not set a position.
        if (savedState == null) {
            activity.streetViewPanorama.setPosition(
                    activity.currentLocation);
        }
        panorama.setOnStreetViewPanoramaChangeListener(new StreetViewChangeListener(this));
    }
}
