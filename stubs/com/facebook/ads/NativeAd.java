// Stand-in for Facebook Audience Network's NativeAd; no ad server is here: a load answers later on
// the main looper with no fill (onError, AdError.NO_FILL) unless a test or a run has set
// AudienceNetworkAds.fill, in which case onAdLoaded runs and NativeAdView.render shows a placeholder.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad; the answer comes later on the main looper (AudienceNetworkAds.fill read now). */
    public void loadAd() {
        final boolean willFill = AudienceNetworkAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (willFill) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }
}
