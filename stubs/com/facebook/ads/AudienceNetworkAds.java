// Stand-in for Facebook Audience Network's entry class; no ad server is here: initializing is only
// recorded, and every load answers later on the main looper with no fill (onError with
// AdError.NO_FILL) unless a test or a run sets the switch fill.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * When true, loads made after it is set succeed with a plain placeholder ad (onAdLoaded); when
     * false (the default), they fail with no fill (onError, AdError.NO_FILL). Only a test or a run
     * sets it.
     */
    public static boolean fill = false;

    private AudienceNetworkAds() {
    }

    /** Whether the SDK was initialized. */
    public static boolean initialized;

    /** Starts the SDK; only that it started is kept. */
    public static void initialize(Context context) {
        initialized = true;
    }
}
