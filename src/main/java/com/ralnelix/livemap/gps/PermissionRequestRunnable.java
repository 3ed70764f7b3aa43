/*
 * Runnable that requests every permission in the activity's missingPermissions list at once; the
 * activity's permission result callback receives request code 83.
 */
package com.ralnelix.livemap.gps;

import android.support.v4.app.ActivityCompat;

class PermissionRequestRunnable implements Runnable {
    final Act_MyLocation location;

    PermissionRequestRunnable(Act_MyLocation act_MyLocation) {
        this.location = act_MyLocation;
    }

    @Override
    public void run() {
        ActivityCompat.requestPermissions(location, location.missingPermissions.toArray(new
                String[0]), 83);
    }
}
