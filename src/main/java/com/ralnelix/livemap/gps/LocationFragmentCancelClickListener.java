package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

/**
 * Behaves like LocationFragmentDismissClickListener: it closes the dialog and requests nothing.
 */
class LocationFragmentCancelClickListener implements DialogInterface.OnClickListener
{
    final LocationFragment owner;

    LocationFragmentCancelClickListener( LocationFragment owner )
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
