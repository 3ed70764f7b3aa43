/*
 * Dialog button handler that cancels its dialog, ignoring which button was pressed.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelLocationSettingsClickListener implements DialogInterface.OnClickListener
{
    final GpsPromptRunnable host;

    CancelLocationSettingsClickListener(GpsPromptRunnable host)
    {
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Unlike dismiss(), cancelling also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}
