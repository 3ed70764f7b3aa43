package com.ralnelix.livemap.gps;

import android.view.View;

/**
 * Change listener of Activity_CurrentLocation's panorama: the street-view layout shows where a
 * panorama stands, the no-view layout where none does.
 */
class PanoramaClickListener implements com.google.android.gms.maps.h.a_2 {
    final Activity_CurrentLocation activity;

    PanoramaClickListener(Activity_CurrentLocation activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.maps.model.g streetViewPanoramaLocation) {
        if (streetViewPanoramaLocation != null && streetViewPanoramaLocation.a != null) {
            activity.streetViewLayout.setVisibility(View.VISIBLE);
            activity.noViewLayout.setVisibility(View.GONE);
        } else {
            activity.streetViewLayout.setVisibility(View.GONE);
            activity.noViewLayout.setVisibility(View.VISIBLE);
        }
    }
}
