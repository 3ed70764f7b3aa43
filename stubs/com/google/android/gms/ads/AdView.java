// Stand-in for Google Mobile Ads' banner AdView, inflated from layouts; no ad server is here: a load
// answers later on the main looper with no fill (the view stays empty) unless a test or a run has
// set MobileAds.fill, in which case a plain placeholder child showing the word "Ad" appears.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner; with MobileAds.fill set (read now) a placeholder "Ad" child shows later. */
    public void loadAd(AdRequest request) {
        final boolean willFill = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                if (willFill) {
                    TextView placeholder = new TextView(getContext());
                    placeholder.setText("Ad");
                    placeholder.setGravity(Gravity.CENTER);
                    placeholder.setTextColor(Color.BLACK);
                    placeholder.setBackgroundColor(Color.LTGRAY);
                    addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }
}
