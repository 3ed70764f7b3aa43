// Stand-in for Google Maps' CameraUpdateFactory under the short name the sources call: makes
// camera updates to a target, with or without a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    private b_2() {
    }

    public static CameraUpdate a(LatLng target) {
        return new CameraUpdate(target, Float.NaN);
    }

    public static CameraUpdate a(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
