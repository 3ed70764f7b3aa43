package com.ralnelix.livemap.gps;

import android.support.v4.app.ActivityCompat;

/**
 * Posted to the UI thread by LocationFragment.requestLocationPermissions; the activity hands the
 * result back to the fragment.
 */
class PermissionRequestTask implements Runnable {
    final LocationFragment owner;

    PermissionRequestTask(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void run() {
        ActivityCompat.requestPermissions(owner.getActivity(), owner.permissionsToRequest.toArray(new String[0]), 83);
    }
}
