package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.b_2 {
    final SplashScreen screen;

    SplashAdListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        new Handler().postDelayed(new OpenHomeScreenRunnable(this), 1500L);
    }

    @Override
    public void d() {
        super.d();
        // opens the home screen only once
        if (!screen.adShown) {
            screen.adShown = true;
            Intent i = new Intent(screen.getApplicationContext(), ActivityHomeScreen.class);
            screen.startActivity(i);
            screen.finish();
            screen.interstitialAd.b();
        }
    }
}
