/*
 * Splash activity that shows the splash_screen layout and starts loading one interstitial ad in
 * onCreate. SplashAdListener receives the ad's events and holds a reference to this activity. This
 * code neither shows the ad nor leaves the screen, and adShown starts false.
 */
package com.ralnelix.livemap.gps;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralnelix.livemap.gpsroute.R;

public class SplashScreen extends Activity {

    InterstitialAd interstitialAd;
    boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // Create the ad and set its ad unit id.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new SplashAdListener(this));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading the ad.
        interstitialAd.loadAd(adRequest);




    }
}
