/*
 * Hosts the app's main sections in a single container and swaps them with tab clicks. Each swap
 * replaces the current fragment, and permission results are forwarded to whichever section is
 * showing. A native ad starts loading on create, and Back opens an exit dialog that embeds the ad
 * view if one exists, with Yes and No handlers.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

/**
 * Home screen: shows one of its four sections in the container, Live Street View first. Back
 * opens the exit dialog with the native ad, when one has loaded.
 */
public class ActivityHomeScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared across instances. StreetViewMapFragment checks it before opening the
     * full view.
     */
    public static LatLng lastLocation;
    NativeAd nativeAd;
    View nativeAdView;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        findViewById(R.id.tab_street_view).setOnClickListener(this);
        findViewById(R.id.tab_my_location).setOnClickListener(this);
        findViewById(R.id.tab_nearby).setOnClickListener(this);
        findViewById(R.id.tab_famous).setOnClickListener(this);
        // Added only on first creation; after recreation the fragment manager restores the section
        // that was showing.
        if (savedInstanceState == null) {
            showSection(new StreetViewMapFragment());
        }
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new HomeNativeAdListener(this));
        // Loaded once per activity creation; the listener receives the outcome.
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_street_view) {
            showSection(new StreetViewMapFragment());
        } else if (id == R.id.tab_my_location) {
            showSection(new LocationFragment());
        } else if (id == R.id.tab_nearby) {
            showSection(new NearbyPlacesFragment());
        } else if (id == R.id.tab_famous) {
            showSection(new FamousPlacesFragment());
        }
    }

    void showSection(Fragment section) {
        // replace leaves exactly one section in the container, and no back-stack entry is added,
        // so Back never returns to an earlier section.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, section).commit();
    }

    /**
     * The sections ask for location permissions through this activity, so the result is handed on
     * to the section shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment section = (Fragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (section != null) {
            // The section's own permission handler runs only if a fragment is in the container at
            // that moment.
            section.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        adContainer = (LinearLayout) dialog.findViewById(R.id.ad_container);
        if (nativeAdView != null) {
            // A view can have only one parent. The ad view may still sit in an earlier exit
            // dialog's container, so it is detached first, or addView would throw.
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            adContainer.addView(nativeAdView);
        }
        dialog.findViewById(R.id.btYes).setOnClickListener(new FinishActivityClickListener(this));
        dialog.findViewById(R.id.btNo).setOnClickListener(new ClearAdsDialogListener(this, dialog));
        dialog.show();
    }
}
