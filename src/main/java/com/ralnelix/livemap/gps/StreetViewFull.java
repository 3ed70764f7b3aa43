/*
 * Full-screen street-view activity. onCreate inflates the layout, hides the action bar and asks
 * the panorama fragment for its panorama asynchronously. Once the panorama is ready, it is placed
 * at the last location that the home screen published.
 */
package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.ralnelix.livemap.gpsroute.R;

public class StreetViewFull extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {
    TextView addressView;
    private StreetViewPanorama panorama;
    SupportStreetViewPanoramaFragment streetViewFragment;

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        // lastLocation is static on ActivityHomeScreen, and LocationResultListener sets it to null
        // when no panorama was found there.
        this.panorama = panorama;
        // Sets the starting position for the panorama
        this.panorama.setPosition(ActivityHomeScreen.lastLocation, 1000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.street_view_full);

        // getSupportActionBar returns null if the theme has no action bar, and hide() would then
        // throw.
        getSupportActionBar().hide();

        addressView = (TextView) findViewById(R.id.tv_address);

        streetViewFragment = ((SupportStreetViewPanoramaFragment) getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama));

        // The ready callback arrives later on the main thread, so the panorama field stays null
        // until then.
        streetViewFragment.getStreetViewPanoramaAsync(this);
    }
}
