// Stand-in for Google Mobile Ads' AdRequest under the short name the sources call; no ad server is
// here: a request carries nothing, it only marks a load.
package com.google.android.gms.ads;

public final class d_2 {

    d_2() {
    }

    /** Stand-in for AdRequest.Builder. */
    public static final class a_2 {

        public a_2() {
        }

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
