/*
 * Dialog button handler that cancels the dialog it is attached to; unlike dismiss, cancel also
 * fires any cancel listener registered on that dialog.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final LocationFragmentNoInternetRunnable owner;

    CancelDialogListener2(LocationFragmentNoInternetRunnable noInternetDialogRunnable2) {
        this.owner = noInternetDialogRunnable2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
