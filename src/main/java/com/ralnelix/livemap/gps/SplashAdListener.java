/*
 * Interstitial ad callback for the splash screen. When the ad loads, it starts the home screen,
 * finishes the splash and then shows the interstitial; when the ad fails, it opens the home screen
 * after a delay.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashScreen screen;

    SplashAdListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // new Handler() binds to the calling thread's Looper, and the home screen opens 1500 ms
        // later.
        new Handler().postDelayed(new OpenHomeScreenRunnable(this), 1500L);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // opens the home screen only once
        if (!screen.adShown) {
            // The flag is set before the activity starts, so a second load callback skips this
            // block.
            screen.adShown = true;
            Intent i = new Intent(screen.getApplicationContext(), ActivityHomeScreen.class);
            screen.startActivity(i);
            screen.finish();
            screen.interstitialAd.show();
        }
    }
}
