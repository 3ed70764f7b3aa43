package com.ralnelix.livemap.gps;

import android.content.DialogInterface;
import android.content.Intent;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final CurrentLocationTask locationDialogHost;

    LocationSettingsClickListener(CurrentLocationTask locationDialogHost2) {
        this.locationDialogHost = locationDialogHost2;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        // Opens the system location settings through the task's activity. This handler does not
        // itself dismiss the dialog.
        this.locationDialogHost.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
