/*
 * Handles the Give Permission button: it calls requestLocationPermissions again, which requests
 * any missing permission or fetches the location once both are held.
 */
package com.ralnelix.livemap.gps;

import android.content.DialogInterface;

class RetryPermissionListener implements DialogInterface.OnClickListener {
  final Activity_CurrentLocation activity;

  RetryPermissionListener(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestLocationPermissions();
  }
}
