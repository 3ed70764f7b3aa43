// Stand-in for Google Maps' StreetViewPanorama under the short name the sources call: has no
// gestures to switch; keeps its position and radius, and after each position is set tells the change listener
// current at that time, later on the main looper, as the service does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.g;

public class h {

    public interface a_2 {
        void a(g location);
    }

    private LatLng position;
    private Integer radius;
    private a_2 changeListener;

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void c(boolean enabled) {
    }

    public void d(boolean enabled) {
    }

    public void a(LatLng position) {
        moveTo(position, null);
    }

    public void a(LatLng position, int radius) {
        moveTo(position, radius);
    }

    public void a(a_2 listener) {
        changeListener = listener;
    }

    private void moveTo(LatLng target, Integer searchRadius) {
        position = target;
        radius = searchRadius;
        // The stand-in knows no neighbouring panoramas: a panorama stands wherever a position is
        // given, with no links.
        g location = target == null ? null : new g(new String[0], target);
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 listener = changeListener;
            if (listener != null) {
                listener.a(location);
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

    public a_2 getChangeListener() {
        return changeListener;
    }
}
