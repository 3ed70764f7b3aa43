package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.view.View;

/**
 * Builds the shared text from currentLatLng's latitude and longitude; currentLatLng must be
 * non-null. For example, 40.5 and -73.9 produce "saddr=40.5,-73.9".
 */
class ShareLocationClickListener implements View.OnClickListener
{
    final Act_MyLocation location;

    ShareLocationClickListener(Act_MyLocation location) {
        this.location = location;
    }
    @Override
    public void onClick( View v )
    {
        String uri = "Here is my location: "+"http://maps.google.com/maps?saddr="+location.currentLatLng.latitude+","
                +location.currentLatLng.longitude;
        // Intent to send application what to display.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Here is my location : ");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, uri);
        location.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
