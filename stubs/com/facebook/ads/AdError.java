// Stand-in for Facebook Audience Network's AdError; no ad server is here, so the only error loads
// report is NO_FILL (unless a test or a run sets AudienceNetworkAds.fill, when loads succeed).
package com.facebook.ads;

public class AdError {
    /** No ad was available for the request. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
