/*
 * A dialog button handler that holds its LocationFragment. Pressing the button closes only its own
 * dialog, whatever button index arrives.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog. No permission request follows.
 */
class LocationFragmentDismissClickListener implements DialogInterface.OnClickListener
{
    final LocationFragment owner;

    LocationFragmentDismissClickListener(LocationFragment owner) {
        this.owner=owner;
    }
    @Override
    public void onClick( DialogInterface dialogInterface, int i )
    {
        dialogInterface.dismiss();
    }
}
