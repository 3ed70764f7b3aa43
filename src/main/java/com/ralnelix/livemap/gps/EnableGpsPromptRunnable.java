/*
 * Shows an alert asking the user to turn on GPS. One button is wired to a settings listener and
 * the other to a cancel listener, and each is given this runnable.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;

class EnableGpsPromptRunnable implements Runnable
{
    final Act_MyLocation location;

    EnableGpsPromptRunnable(Act_MyLocation location)
    {
        this.location = location;
    }

    @Override
    public void run()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder( location );
        alertDialog.setTitle( "Use Location?" );
        alertDialog.setMessage( "Please enable GPS for get your location" );
        alertDialog.setPositiveButton( "Enable GPS", new LocationSettingsClickListener( this ) );
        alertDialog.setNegativeButton( "Cancel", new LocationSettingsCancelListener( this ) );
        alertDialog.show();
        // The flag is set as soon as the dialog is shown, before the user answers, so it records
        // that the prompt appeared rather than that GPS is on.
        location.locationInitialized = true;
    }
}
