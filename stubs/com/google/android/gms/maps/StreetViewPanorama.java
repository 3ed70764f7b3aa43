// Stand-in for Google Maps' StreetViewPanorama: has no gestures to switch; keeps its position and
// radius, and after each position is set tells the change listener current at that time, later on
// the main looper, as the service does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private LatLng position;
    private Integer radius;
    private OnStreetViewPanoramaChangeListener changeListener;

    public void setUserNavigationEnabled(boolean enabled) {
    }

    public void setStreetNamesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setPanningGesturesEnabled(boolean enabled) {
    }

    public void setPosition(LatLng position) {
        moveTo(position, null);
    }

    public void setPosition(LatLng position, int radius) {
        moveTo(position, radius);
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    private void moveTo(LatLng target, Integer searchRadius) {
        position = target;
        radius = searchRadius;
        // The stand-in knows no neighbouring panoramas: a panorama stands wherever a position is
        // given, with no links.
        StreetViewPanoramaLocation location =
                target == null ? null : new StreetViewPanoramaLocation(new String[0], target);
        new Handler(Looper.getMainLooper()).post(() -> {
            OnStreetViewPanoramaChangeListener listener = changeListener;
            if (listener != null) {
                listener.onStreetViewPanoramaChange(location);
            }
        });
    }

    public LatLng getPosition() {
        return position;
    }

    /** The radius given with the last position, or null when it was set without one. */
    public Integer getRadius() {
        return radius;
    }

    public OnStreetViewPanoramaChangeListener getChangeListener() {
        return changeListener;
    }
}
