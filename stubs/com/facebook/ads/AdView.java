// Stand-in for Facebook Audience Network's banner AdView; no ad server is here: a load answers later
// on the main looper with no fill (onError, AdError.NO_FILL; the view stays empty) unless a test or a
// run has set AudienceNetworkAds.fill, in which case a plain placeholder child showing the word "Ad"
// appears and onAdLoaded runs.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    private final AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer comes later on the main looper (AudienceNetworkAds.fill read now). */
    public void loadAd() {
        final boolean willFill = AudienceNetworkAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                removeAllViews();
                if (willFill) {
                    TextView placeholder = new TextView(getContext());
                    placeholder.setText("Ad");
                    placeholder.setGravity(Gravity.CENTER);
                    placeholder.setTextColor(Color.BLACK);
                    placeholder.setBackgroundColor(Color.LTGRAY);
                    int height = Math.round(adSize.getHeight()
                            * getResources().getDisplayMetrics().density);
                    addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                    if (listener != null) {
                        listener.onAdLoaded(AdView.this);
                    }
                } else if (listener != null) {
                    listener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Drops the ad and the listener; an answer still pending is then ignored. */
    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
