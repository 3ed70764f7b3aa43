package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.ralnelix.livemap.gpsroute.R;

public class StreetViewFull extends android.support.v7.app.o implements com.google.android.gms.maps.f {
    TextView addressView;
    private com.google.android.gms.maps.h panorama;
    SupportStreetViewPanoramaFragment streetViewFragment;

    @Override
    public void a(com.google.android.gms.maps.h panorama) {
        this.panorama = panorama;
        // Sets the starting position for the panorama
        this.panorama.a(ActivityHomeScreen.lastLocation, 1000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because they resolve ids from it.
        setContentView(R.layout.street_view_full);

        q().i();

        addressView = (TextView) findViewById(R.id.tv_address);

        streetViewFragment = ((SupportStreetViewPanoramaFragment) l()
                .a(R.id.streetviewpanorama));

        streetViewFragment.a((com.google.android.gms.maps.f) this);
    }
}
