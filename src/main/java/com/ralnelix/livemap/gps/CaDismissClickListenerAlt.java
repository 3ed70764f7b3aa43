package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

/**
 * Behaves like CaDismissClickListener: it closes the dialog and requests nothing.
 */
class CaDismissClickListenerAlt implements DialogInterface.OnClickListener
{
    final LocationFragment owner;

    CaDismissClickListenerAlt( LocationFragment owner )
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
