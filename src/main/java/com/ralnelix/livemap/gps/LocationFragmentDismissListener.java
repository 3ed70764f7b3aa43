/*
 * Handles the Ok button of the fragment's fallback dialog in requestLocationPermissions; it only
 * dismisses the dialog.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class LocationFragmentDismissListener implements DialogInterface.OnClickListener {
  final LocationFragment owner;

  LocationFragmentDismissListener(LocationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
