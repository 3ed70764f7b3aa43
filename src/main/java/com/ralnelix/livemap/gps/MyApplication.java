/*
 * When the application process starts, initializes the Google Mobile Ads SDK with the app id and
 * then the Audience Network SDK.
 */
package com.ralnelix.livemap.gps;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AudienceNetworkAds.initialize(this);
    }
}
