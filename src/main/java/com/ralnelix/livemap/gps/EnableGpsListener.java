/*
 * GpsTracker.showEnableGpsDialog builds this click handler. It uses the tracker's context to start
 * the location settings screen and logs the tracker's cached latitude.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

/**
 * Enable GPS button of GpsTracker's dialog: clears StreetViewMapFragment.dataLoaded, then opens the
 * system location settings.
 */
class EnableGpsListener implements DialogInterface.OnClickListener {
    final GpsTracker gpsTracker;

    EnableGpsListener(GpsTracker gpsTracker) {
        this.gpsTracker = gpsTracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreetViewMapFragment.dataLoaded=false;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        gpsTracker.context.startActivity(intent);
        // latitude is the cached field, which is still 0.0 if the tracker never read a fix.
        Log.e("enable", "" + gpsTracker.latitude);
    }
}
