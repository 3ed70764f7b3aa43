package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

/**
 * Cancel button of GpsTracker's dialog; it clears StreetViewMapFragment.dataLoaded just like Enable GPS.
 */
class CancelGpsListener implements DialogInterface.OnClickListener {
    final GpsTracker gpsTracker;

    CancelGpsListener(GpsTracker gpsTracker) {
        this.gpsTracker = gpsTracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreetViewMapFragment.dataLoaded=false;
        dialog.cancel();
    }
}
