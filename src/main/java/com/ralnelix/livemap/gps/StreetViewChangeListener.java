package com.ralnelix.livemap.gps;

import android.view.View;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

class StreetViewChangeListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    final StreetViewReadyCallback fragmentCallback;
    StreetViewChangeListener(StreetViewReadyCallback fragmentCallback)
    {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        // Exactly one of the two layouts is visible after each change. The panorama layout shows
        // only when both the location and its links are non-null.
        if (streetViewPanoramaLocation != null
                && streetViewPanoramaLocation.links != null)
        {
            // location is a valid Street View location!
            fragmentCallback.activity.streetViewLayout.setVisibility(View.VISIBLE);
            fragmentCallback.activity.noViewLayout.setVisibility(View.GONE);

        } else  {
            fragmentCallback.activity.streetViewLayout.setVisibility(View.GONE);
            fragmentCallback.activity.noViewLayout.setVisibility(View.VISIBLE);

        }
    }

}
