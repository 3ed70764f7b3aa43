/*
 * Posted by the activity's fetchLocation for a missing fix; its run method is empty and does
 * nothing.
 */
package com.ralnelix.livemap.gps;

class NoLocationRunnable implements Runnable {
  final Activity_CurrentLocation activity;

  NoLocationRunnable(Activity_CurrentLocation activity) {
    this.activity = activity;
  }

  @Override
  public void run() {

  }
}
