/*
 * Click handler on the permission dialog that resets the static dataLoaded flag and closes the
 * dialog. It then asks the system for every permission in the fragment's missingPermissions list.
 */
package com.ralnelix.livemap.gps;

import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.view.View;

class PermissionRequestListener implements View.OnClickListener {
    final Dialog dialog;
    final StreetViewMapFragment mapActivity;

    PermissionRequestListener(StreetViewMapFragment mapActivity2, Dialog dialog2) {
        this.mapActivity = mapActivity2;
        this.dialog = dialog2;
    }

    public void onClick(View view) {
        StreetViewMapFragment.dataLoaded = false;
        this.dialog.dismiss();
        // The answer goes to the host activity's permission-result callback, tagged with request
        // code 83.
        ActivityCompat.requestPermissions(this.mapActivity.getActivity(), this.mapActivity.missingPermissions.toArray(new String[0]), 83);
    }
}
