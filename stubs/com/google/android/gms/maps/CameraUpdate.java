// Stand-in for Google Maps' CameraUpdate: where the camera is to go (target) and at what zoom
// (zoom, NaN when none was given).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraUpdate(" + target + ", zoom " + zoom + ")";
    }
}
