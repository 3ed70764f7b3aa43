package com.ralnelix.livemap.gps;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Hands the system location-source settings intent to host.owner. No result is requested, so
 * location is not rechecked here.
 */
class OpenLocationSettingsClickListener implements DialogInterface.OnClickListener
{
    final GpsPromptRunnable host;

    OpenLocationSettingsClickListener(GpsPromptRunnable host)
    {
        this.host = host;
    }
    @Override
    public void onClick( DialogInterface dialogInterface, int i )
    {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        host.owner.startActivity(intent);
    }
}
