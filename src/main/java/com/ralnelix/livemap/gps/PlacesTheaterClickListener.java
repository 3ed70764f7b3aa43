/*
 * Opens Google Maps searching for theaters around the user. The 0,0 center of the geo URI lets
 * Maps search near the current position.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesTheaterClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesTheaterClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=theater");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // The fixed package means no chooser; a device without Google Maps gets
        // ActivityNotFoundException from startActivity.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
