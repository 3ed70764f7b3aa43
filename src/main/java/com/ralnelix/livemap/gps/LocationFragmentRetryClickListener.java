/*
 * Dialog button handler that reruns the owning fragment's location permission request, whatever
 * button index it is given.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class LocationFragmentRetryClickListener implements DialogInterface.OnClickListener
{
    final LocationFragment owner;

    LocationFragmentRetryClickListener(LocationFragment owner) {
        this.owner=owner;
    }
    @Override
    public void onClick( DialogInterface dialogInterface, int i )
    {
        owner.requestLocationPermissions();
    }
}
