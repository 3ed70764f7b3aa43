/*
 * Full-screen street-view activity for a famous place. It reuses the street_view_full layout and
 * hides the action bar and address text. Once the asynchronous panorama callback arrives, it opens
 * the panorama at FamousPlacesFragment.selectedPlace.
 */
package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.ralnelix.livemap.gpsroute.R;

public class StreetViewFull_Famous extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {
    TextView addressView;
    private StreetViewPanorama panorama;
    SupportStreetViewPanoramaFragment streetViewFragment;

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama2) {
        this.panorama = panorama2;
        this.addressView.setVisibility(View.GONE);
        // selectedPlace is read only when the panorama becomes ready, so whatever value it holds
        // at that moment is used, within a 1000-meter search radius.
        this.panorama.setPosition(FamousPlacesFragment.selectedPlace, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.street_view_full);
        getSupportActionBar().hide();
        this.addressView = (TextView) findViewById(R.id.tv_address);
        this.streetViewFragment = (SupportStreetViewPanoramaFragment) getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        // The ready callback uses addressView, so addressView is assigned before the panorama is
        // requested.
        this.streetViewFragment.getStreetViewPanoramaAsync(this);
    }
}
