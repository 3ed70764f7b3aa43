/*
 * Give Permission button of the rationale dialog. It reruns requestLocationPermissions, which asks
 * again only for permissions still missing, or else loads the location.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class RetryPermissionListener2 implements  DialogInterface.OnClickListener{
    final MapsActivity activity;
    RetryPermissionListener2(MapsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestLocationPermissions();
    }
}
