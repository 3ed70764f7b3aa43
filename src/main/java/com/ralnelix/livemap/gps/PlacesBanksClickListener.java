/*
 * Opens Google Maps searching for banks around the user. The 0,0 coordinates in the geo URI let
 * Maps pick the search area.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesBanksClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesBanksClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=banks");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Pinning the package means no chooser appears, and startActivity throws
        // ActivityNotFoundException when Maps is absent.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
