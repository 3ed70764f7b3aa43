/*
 * Runnable that builds and shows an alert asking the user to enable GPS, with an enable button and
 * a cancel button whose listeners both receive this runnable.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;

class GpsPromptRunnable implements Runnable {
    final LocationFragment owner;

    GpsPromptRunnable(LocationFragment locationFragment) {
        this.owner = locationFragment;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(owner.getActivity());
        builder.setTitle("Use Location?");
        builder.setMessage("Please enable GPS for get your location");
        builder.setPositiveButton("Enable GPS", new OpenLocationSettingsClickListener(this));
        builder.setNegativeButton("Cancel", new CancelLocationSettingsClickListener(this));
        builder.show();
        // show() does not block, so the fragment is marked initialized as soon as the dialog
        // appears, before the user picks a button.
        owner.initialized = true;
    }
}
