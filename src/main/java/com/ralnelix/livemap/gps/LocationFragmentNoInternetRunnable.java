/*
 * Builds the "No Internet" alert from the owner fragment's activity. It must run on the UI thread,
 * so it is posted rather than called.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;

class LocationFragmentNoInternetRunnable implements Runnable {
    final LocationFragment owner;

    LocationFragmentNoInternetRunnable(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(owner.getActivity());
        builder.setTitle("No Internet");
        builder.setMessage(UserMessages.noInternetMessage());
        // The only button is Cancel; its listener receives this runnable.
        builder.setNegativeButton("Cancel", new CancelDialogListener2(this));
        builder.show();
    }
}
