// Stand-in for Google Mobile Ads' AdRequest; no ad server is here: a request carries nothing, it
// only marks a load.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code a listener gets when no ad fills a load. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
