/*
 * Handles the Ok button of the activity's fallback dialog in requestLocationPermissions; clicking
 * only dismisses it, leaving permissions and location unchanged.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final Activity_CurrentLocation activity;

  DismissDialogListener(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
