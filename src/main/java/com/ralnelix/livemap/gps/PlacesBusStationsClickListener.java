/*
 * Opens Google Maps searching for bus stations nearby. The URI and intent are kept in the places
 * fragment's shared fields and overwritten on each click.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesBusStationsClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesBusStationsClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=bus stations");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // This explicit package skips the chooser; a device without Google Maps gets
        // ActivityNotFoundException from startActivity.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
