/*
 * Dialog button handler that cancels its dialog, whatever button index arrives.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener
{
    final NoInternetDialogRunnable owner;

    CancelDialogClickListener(NoInternetDialogRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // It calls cancel() rather than dismiss(), so a cancel listener set on the dialog also
        // fires.
        dialogInterface.cancel();
    }
}
