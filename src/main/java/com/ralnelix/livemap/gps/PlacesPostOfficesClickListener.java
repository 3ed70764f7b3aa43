/*
 * Opens Google Maps with the query "postoffices" near the user. The URI and intent are stored in
 * the places fragment's shared fields, overwritten on each click.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesPostOfficesClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesPostOfficesClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=postoffices");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // The explicit Maps package skips the chooser; startActivity throws
        // ActivityNotFoundException when Maps is not installed.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
