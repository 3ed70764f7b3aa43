/*
 * Reacts to each panorama position change on Activity_CurrentLocation by toggling two of its
 * layouts, so exactly one of them is visible after every call.
 */
package com.ralnelix.livemap.gps;

import android.view.View;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Change listener of Activity_CurrentLocation's panorama: the street-view layout shows where a
 * panorama stands, the no-view layout where none does.
 */
class PanoramaClickListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    final Activity_CurrentLocation activity;

    PanoramaClickListener(Activity_CurrentLocation activity) {
        this.activity = activity;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        // A null location means no panorama was found at the position, and a location without
        // links is treated the same way.
        if (streetViewPanoramaLocation != null && streetViewPanoramaLocation.links != null) {
            activity.streetViewLayout.setVisibility(View.VISIBLE);
            activity.noViewLayout.setVisibility(View.GONE);
        } else {
            activity.streetViewLayout.setVisibility(View.GONE);
            activity.noViewLayout.setVisibility(View.VISIBLE);
        }
    }
}
