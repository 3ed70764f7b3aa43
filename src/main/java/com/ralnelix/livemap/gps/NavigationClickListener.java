package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Google Maps app on the link that the share text carries, starting at currentLatLng.
 */
class NavigationClickListener implements View.OnClickListener {
    final LocationFragment owner;

    NavigationClickListener(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr="
                + owner.currentLatLng.latitude + "," + owner.currentLatLng.longitude));
        intent.setPackage("com.google.android.apps.maps");
        owner.startActivity(intent);
    }
}
