/*
 * Opens Google Maps searching for shopping malls near the user. The URI and intent replace the
 * values in the places fragment's shared fields on every click.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesShoppingMallClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesShoppingMallClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=shopping mall");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Targeting only the Maps package skips a chooser, and startActivity throws
        // ActivityNotFoundException if Maps is missing.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
