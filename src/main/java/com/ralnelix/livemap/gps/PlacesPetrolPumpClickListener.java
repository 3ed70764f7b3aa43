/*
 * Opens Google Maps searching for the query "petrol pump" nearby. The URI and intent replace
 * whatever the places fragment's shared fields held before.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesPetrolPumpClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesPetrolPumpClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=petrol pump");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Restricting the intent to Maps skips the chooser; startActivity throws
        // ActivityNotFoundException if that app is absent.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
