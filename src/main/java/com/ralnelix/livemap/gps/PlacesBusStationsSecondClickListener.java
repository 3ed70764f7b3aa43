/*
 * Opens Google Maps with the same bus stations query as the other bus-station handler, using a geo
 * URI centered on 0,0 so Maps searches near the user.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlacesBusStationsSecondClickListener implements View.OnClickListener {
    final NearbyPlacesFragment placesActivity;

    PlacesBusStationsSecondClickListener(NearbyPlacesFragment placesActivity2) {
        this.placesActivity = placesActivity2;
    }

    public void onClick(View view) {
        this.placesActivity.mapUri = Uri.parse("geo:0,0?q=bus stations");
        this.placesActivity.launchIntent = new Intent("android.intent.action.VIEW", this.placesActivity.mapUri);
        // Targeting the Maps package avoids a chooser; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        this.placesActivity.launchIntent.setPackage("com.google.android.apps.maps");
        this.placesActivity.startActivity(this.placesActivity.launchIntent);
    }
}
