/*
 * Dialog button handler on the my-location screen that only dismisses its dialog and leaves the
 * activity untouched.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MyLocationDismissListener implements DialogInterface.OnClickListener {
    final Act_MyLocation myLocationActivity;

    MyLocationDismissListener(Act_MyLocation myLocationActivity2) {
        this.myLocationActivity = myLocationActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
