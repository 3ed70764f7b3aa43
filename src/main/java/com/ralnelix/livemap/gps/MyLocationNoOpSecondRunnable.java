/*
 * Runnable bound to the my-location activity with an empty run method, so running or posting it
 * changes nothing.
 */
package com.ralnelix.livemap.gps;

class MyLocationNoOpSecondRunnable implements Runnable {
    final Act_MyLocation myLocationActivity;

    MyLocationNoOpSecondRunnable(Act_MyLocation myLocationActivity2) {
        this.myLocationActivity = myLocationActivity2;
    }

    public void run() {
    }
}
