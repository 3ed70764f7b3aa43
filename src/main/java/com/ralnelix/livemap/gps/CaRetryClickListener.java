package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

/**
 * Requests the location permissions again each time the positive button is pressed.
 */
class CaRetryClickListener implements DialogInterface.OnClickListener
{
    final LocationFragment owner;

    CaRetryClickListener(LocationFragment owner) {
        this.owner=owner;
    }
    @Override
    public void onClick( DialogInterface dialogInterface, int i )
    {
        owner.requestLocationPermissions();
    }
}
