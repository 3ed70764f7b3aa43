/*
 * Shows the places fragment's banner container once a Facebook ad finishes loading; the other ad
 * callbacks do nothing.
 */
package com.ralnelix.livemap.gps;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class AdLoadListener implements AdListener {
    final NearbyPlacesFragment placesActivity;

    AdLoadListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onAdLoaded(Ad ad) {
        this.placesActivity.bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A load error leaves the container's visibility as it already was.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
