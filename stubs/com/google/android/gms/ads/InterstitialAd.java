// Stand-in for Google Mobile Ads' InterstitialAd; no ad server is here: a load answers later on the
// main looper with no fill (onAdFailedToLoad) unless a test or a run has set MobileAds.fill, and
// showing only counts the shows in timesShown; no ad UI appears.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** How many times show() has shown a loaded ad; for tests. */
    public int timesShown;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; no server asks for it here. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener that hears how loads end. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad. The answer comes later on the main looper: with MobileAds.fill set (read now) the
     * ad is loaded and the listener's onAdLoaded() runs; otherwise its onAdFailedToLoad (no fill).
     */
    public void loadAd(AdRequest request) {
        final boolean willFill = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = willFill;
                if (listener == null) {
                    return;
                }
                if (willFill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Shows the ad if one has loaded: here it only adds one to timesShown. */
    public void show() {
        if (loaded) {
            timesShown++;
        }
    }
}
