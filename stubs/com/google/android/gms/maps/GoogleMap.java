// Stand-in for Google Maps' GoogleMap: keeps what it is told (markers, camera, map type, zoom
// preference, my-location layer, UI settings and listeners) so that its view and tests can read it;
// tests "click" the map by calling the stored listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final List<MarkerOptions> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;
    private float minZoomPreference = Float.NaN;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMyLocationButtonClickListener myLocationButtonListener;

    /**
     * The real method throws SecurityException when no location permission is held; this stub
     * checks nothing and only records the flag.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonListener = listener;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * The real addMarker returns the Marker it draws; this stub returns nothing and only keeps the
     * options.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setMinZoomPreference(float minZoom) {
        minZoomPreference = minZoom;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public List<MarkerOptions> getMarkers() {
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

    public OnMapClickListener getMapClickListener() {
        return mapClickListener;
    }

    public OnMyLocationButtonClickListener getMyLocationButtonListener() {
        return myLocationButtonListener;
    }
}
