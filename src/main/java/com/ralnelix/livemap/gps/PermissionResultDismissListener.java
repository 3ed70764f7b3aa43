/*
 * Ok button of the settings dialog shown for a permission that was denied for good; it only
 * dismisses the dialog.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class PermissionResultDismissListener implements DialogInterface.OnClickListener
{
    final MapsActivity activity;
    PermissionResultDismissListener(MapsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
