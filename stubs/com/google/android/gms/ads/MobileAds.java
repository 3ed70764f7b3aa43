// Stand-in for Google Mobile Ads' entry class MobileAds; no ad server is here: starting the SDK
// keeps its app id, and every load answers later on the main looper with no fill unless a test or
// a run sets the switch fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * When true, loads made after it is set succeed with a plain placeholder ad (onAdLoaded); when
     * false (the default), they fail with no fill (onAdFailedToLoad). Only a test or a run sets it.
     */
    public static boolean fill = false;

    private MobileAds() {
    }

    /** The app id the SDK was started with; null until started. */
    public static String appId;

    /** Starts the SDK for the given app id; only the id is kept. */
    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}
