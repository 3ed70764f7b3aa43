/*
 * Posted by the activity's fetchLocation; its run method is empty, so this outcome shows nothing.
 */
package com.ralnelix.livemap.gps;

class NoAddressRunnable implements Runnable {
  final Activity_CurrentLocation activity;

  NoAddressRunnable(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void run() {

  }
}
