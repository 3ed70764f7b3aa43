/*
 * Posted when GPS is off; it shows the tracker's enable-GPS dialog and sets the activity's
 * locationFailed flag.
 */
package com.ralnelix.livemap.gps;

class ShowGpsDialogRunnable implements Runnable {
  final Activity_CurrentLocation activity;

  ShowGpsDialogRunnable(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.gpsTracker.showEnableGpsDialog();
    activity.locationFailed=true;
  }
}
