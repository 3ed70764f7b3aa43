/*
 * Opens Google Maps searching for schools nearby, using a geo URI centered on 0,0 so that Maps
 * searches around the user's position.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesSchoolsClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesSchoolsClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=schools");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Pinning the Maps package avoids the chooser; without that app startActivity throws
        // ActivityNotFoundException.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
