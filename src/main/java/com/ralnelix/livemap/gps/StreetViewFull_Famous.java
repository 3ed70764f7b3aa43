package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.ralnelix.livemap.gpsroute.R;

public class StreetViewFull_Famous extends android.support.v7.app.o implements com.google.android.gms.maps.f {
    TextView addressView;
    private com.google.android.gms.maps.h panorama;
    SupportStreetViewPanoramaFragment streetViewFragment;

    @Override
    public void a(com.google.android.gms.maps.h panorama2) {
        this.panorama = panorama2;
        this.addressView.setVisibility(8);
        this.panorama.a(FamousPlacesFragment.selectedPlace, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.street_view_full);
        q().i();
        this.addressView = (TextView) findViewById(R.id.tv_address);
        this.streetViewFragment = (SupportStreetViewPanoramaFragment) l().a(R.id.streetviewpanorama);
        // Registered last, after addressView is assigned, because the callback dereferences
        // addressView.
        this.streetViewFragment.a((com.google.android.gms.maps.f) this);
    }
}
