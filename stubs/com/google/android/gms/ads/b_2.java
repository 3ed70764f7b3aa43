// Stand-in for Google Mobile Ads' AdListener under the short name the sources call; no ad server is
// here: loads of h report to it later on the main looper (a(3), no fill, unless i.fill is set).
package com.google.android.gms.ads;

public abstract class b_2 {

    public b_2() {
    }

    /** A load failed with the given error code (3 = no fill). Empty, for subclasses. */
    public void a(int errorCode) {
    }

    /** A load succeeded. Empty, for subclasses. */
    public void d() {
    }
}
