package com.ralnelix.livemap.gps;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        // Both ad SDKs start once per process, before any activity is created.
        com.google.android.gms.ads.i.a(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AudienceNetworkAds.initialize(this);
    }
}
