package com.ralnelix.livemap.gps;

import android.content.DialogInterface;
import android.content.Intent;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final EnableGpsPromptRunnable locationDialogHost;

    LocationSettingsClickListener(EnableGpsPromptRunnable locationDialogHost2) {
        this.locationDialogHost = locationDialogHost2;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        // Opens the system location settings through the prompt's activity. This handler does not
        // itself dismiss the dialog.
        this.locationDialogHost.location.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
