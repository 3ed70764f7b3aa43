// Stand-in for Google Mobile Ads' InterstitialAd under the short name the sources call; no ad server
// is here: a load answers later on the main looper with no fill (listener a(3)) unless a test or a
// run has set i.fill, and showing only counts the shows in timesShown; no ad UI appears.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h {
    /** Error code the listener gets when no ad fills a load. */
    static final int ERROR_CODE_NO_FILL = 3;

    /** How many times b() has shown a loaded ad; for tests. */
    public int timesShown;

    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Sets the ad unit id; no server asks for it here. */
    public void a(String adUnitId) {
    }

    /** Sets the listener that hears how loads end. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad. The answer comes later on the main looper: with i.fill set (read now) the ad is
     * loaded and the listener's d() runs; otherwise the listener's a(3) runs (no fill).
     */
    public void a(d_2 request) {
        final boolean willFill = i.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = willFill;
                if (listener == null) {
                    return;
                }
                if (willFill) {
                    listener.d();
                } else {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Shows the ad if one has loaded: here it only adds one to timesShown. */
    public void b() {
        if (loaded) {
            timesShown++;
        }
    }
}
