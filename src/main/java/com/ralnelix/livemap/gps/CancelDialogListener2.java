package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final NoInternetDialogRunnable2 owner;

    CancelDialogListener2(NoInternetDialogRunnable2 noInternetDialogRunnable2) {
        this.owner = noInternetDialogRunnable2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
