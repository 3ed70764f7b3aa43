// Stand-in for Google Maps' StreetViewPanoramaLocation under the short name the sources call: the
// panorama's links (a, null where no panorama stands) and its position (b).
package com.google.android.gms.maps.model;

public class g {
    public final String[] a;
    public final LatLng b;

    public g(String[] links, LatLng position) {
        this.a = links;
        this.b = position;
    }
}
