/*
 * Opens Google Maps searching for police stations around the user. The geo URI's 0,0 center lets
 * Maps search near the current position.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesPoliceStationClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesPoliceStationClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=police station");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // With the package pinned, no chooser appears, and a device lacking Google Maps gets
        // ActivityNotFoundException from startActivity.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
