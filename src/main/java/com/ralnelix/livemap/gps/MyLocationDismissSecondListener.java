/*
 * Dismisses its dialog when pressed; the my-location activity reference it holds is not read by
 * this handler.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class MyLocationDismissSecondListener implements DialogInterface.OnClickListener {
    final Act_MyLocation myLocationActivity;

    MyLocationDismissSecondListener(Act_MyLocation myLocationActivity2) {
        this.myLocationActivity = myLocationActivity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
