/*
 * Opens Google Maps searching for ATMs nearby. The URI and intent are stored in the places
 * fragment's shared fields and replaced on every click.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesAtmsClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesAtmsClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=atms");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Without Google Maps installed, this explicit package makes startActivity throw
        // ActivityNotFoundException.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
