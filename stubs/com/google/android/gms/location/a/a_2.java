// Stand-in for Play services' Place under the short name the sources call: a picked place and its
// position.
package com.google.android.gms.location.a;

import com.google.android.gms.maps.model.LatLng;

public class a_2 {
    private final LatLng position;

    public a_2(LatLng position) {
        this.position = position;
    }

    public LatLng a() {
        return position;
    }
}
