// Stand-in for Play services' LocationServices under the short name the sources call: the API
// token (c) and the fused location provider (d).
package com.google.android.gms.location;

import com.google.android.gms.common.api.a_2;

public final class c {
    public static final a_2 c = new a_2();
    public static final FusedLocationProviderApi d = new FusedLocationProviderApi();

    private c() {
    }
}
