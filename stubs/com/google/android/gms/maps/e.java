// Stand-in for Google Maps' OnMapReadyCallback under the short name the sources call.
package com.google.android.gms.maps;

public interface e {
    void a(c map);
}
