// Stand-in for Google Maps' GoogleMap under the short name the sources call: keeps what it is told
// (markers, camera, map type, zoom preference, my-location layer, UI settings and listeners) so
// that its view and tests can read it; tests "click" the map by calling the stored listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {

    public interface a_2 {
        void a(LatLng point);
    }

    public interface b_2 {
        boolean S();
    }

    private final List<d> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;
    private float minZoomPreference = Float.NaN;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private a_2 mapClickListener;
    private b_2 myLocationButtonListener;

    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings c() {
        return uiSettings;
    }

    public void a(a_2 listener) {
        mapClickListener = listener;
    }

    public void a(b_2 listener) {
        myLocationButtonListener = listener;
    }

    public void a(int type) {
        mapType = type;
    }

    public int b() {
        return mapType;
    }

    public void a() {
        markers.clear();
    }

    public void a(d options) {
        markers.add(options);
    }

    public void a(float minZoom) {
        minZoomPreference = minZoom;
    }

    public void a(CameraUpdate update) {
        camera = update;
    }

    public List<d> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public CameraUpdate getCamera() {
        return camera;
    }

    public float getMinZoomPreference() {
        return minZoomPreference;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public a_2 getMapClickListener() {
        return mapClickListener;
    }

    public b_2 getMyLocationButtonListener() {
        return myLocationButtonListener;
    }
}
