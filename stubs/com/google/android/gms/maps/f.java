// Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback under the short name the sources call.
package com.google.android.gms.maps;

public interface f {
    void a(h panorama);
}
