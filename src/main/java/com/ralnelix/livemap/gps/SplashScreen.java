package com.ralnelix.livemap.gps;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.d_2;
import com.ralnelix.livemap.gpsroute.R;

public class SplashScreen extends Activity {

    com.google.android.gms.ads.h interstitialAd;
    boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // Create the ad and set its ad unit id.
        interstitialAd = new com.google.android.gms.ads.h(this);
        // The ad unit must be set before loading starts; the listener is attached before the
        // request so no load callback is missed.
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new SplashAdListener(this));
        // Create ad request.
        d_2 adRequest = new d_2.a_2().a();
        // Begin loading the ad.
        interstitialAd.a(adRequest);




    }
}
