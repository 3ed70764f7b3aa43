/*
 * Opens Google Maps searching for mosques near the user, through a geo URI whose 0,0 center lets
 * Maps choose the area to search.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesMosquesClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesMosquesClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=mosques");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Binding the intent to the Maps package avoids a chooser, and without Maps startActivity
        // throws ActivityNotFoundException.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
