/*
 * Shares the owner fragment's currentLatLng as plain text through the system chooser. The text is
 * a map link with a saddr query of the latitude and longitude joined by a comma.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.view.View;

class LocationFragmentShareLocationListener implements View.OnClickListener {
    final LocationFragment owner;

    LocationFragmentShareLocationListener(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // For example, a latitude of 40.5 and a longitude of -73.9 end the link with
        // "saddr=40.5,-73.9". The value is read at click time.
        String singleResult = "Here is my location: http://maps.google.com/maps?saddr=" + owner.currentLatLng.latitude + ","
                + owner.currentLatLng.longitude;
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Here is my location : ");
        share.putExtra(Intent.EXTRA_TEXT, singleResult);
        owner.startActivity(Intent.createChooser(share, "Share via"));
    }
}
