/*
 * Runnable that holds one Activity_CurrentLocation; its run method has an empty body.
 */
package com.ralnelix.livemap.gps;

class CurrentLocationTask implements Runnable{

    final Activity_CurrentLocation activity;
    CurrentLocationTask(Activity_CurrentLocation activity_currentLocation)
    {
        activity = activity_currentLocation;
    }
    @Override
    public void run() {

    }
}
