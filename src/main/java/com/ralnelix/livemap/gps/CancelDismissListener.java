/*
 * Handles the No button of the activity's permission-denied dialog; it dismisses the dialog and
 * changes no activity state.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
  final Activity_CurrentLocation activity;

  CancelDismissListener(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
