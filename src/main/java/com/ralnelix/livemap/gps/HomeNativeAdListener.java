/*
 * Facebook native ad callback for the home screen; only a successful load does work, and every
 * other callback is empty.
 */
package com.ralnelix.livemap.gps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

class HomeNativeAdListener implements NativeAdListener {
    final ActivityHomeScreen screen;

    HomeNativeAdListener(ActivityHomeScreen activityHomeScreen) {
        this.screen = activityHomeScreen;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the screen's nativeAd into a view and stores it on the screen; this listener
        // does not attach that view to any layout.
        screen.nativeAdView = NativeAdView.render(screen, screen.nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
