// Stand-in for Facebook Audience Network's NativeAdView; no ad server is here: rendering makes a
// plain placeholder, a TextView reading "Ad" on a solid background, built in code.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {

    private NativeAdView() {
    }

    /** Returns a new placeholder view for the ad. */
    public static View render(Context context, NativeAd nativeAd) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        return placeholder;
    }
}
