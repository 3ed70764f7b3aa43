package com.ralnelix.livemap.gps;

import android.os.Bundle;

class StreetViewReadyCallback implements com.google.android.gms.maps.f {
    final MapsActivity activity;
    final Bundle savedState;
    StreetViewReadyCallback(MapsActivity activity,Bundle state)
    {
        this.activity = activity;
        this.savedState = state;
    }
    @Override
    public void a(com.google.android.gms.maps.h panorama) {
        activity.streetViewPanorama = panorama;
        // The position is set only when there is no saved state, that is, on a fresh start of the
        // activity.
        if (savedState == null) {
            activity.streetViewPanorama.a(
                    activity.currentLocation);
        }
        // The change listener is registered whether or not there is saved state.
        panorama.a(new StreetViewChangeListener(this));
    }
}
