package com.ralnelix.livemap.gps;

import android.view.View;

class StreetViewChangeListener implements com.google.android.gms.maps.h.a_2 {
    final StreetViewReadyCallback fragmentCallback;
    StreetViewChangeListener(StreetViewReadyCallback fragmentCallback)
    {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void a(com.google.android.gms.maps.model.g streetViewPanoramaLocation) {
        // Exactly one of the two layouts is visible after each change. The panorama layout shows
        // only when both the location and its a field are non-null.
        if (streetViewPanoramaLocation != null
                && streetViewPanoramaLocation.a != null)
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
