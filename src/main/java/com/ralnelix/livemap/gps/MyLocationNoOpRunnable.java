/*
 * Runnable bound to the my-location activity whose run does nothing, so posting it has no effect.
 */
package com.ralnelix.livemap.gps;

class MyLocationNoOpRunnable implements Runnable {
    final Act_MyLocation myLocationActivity;

    MyLocationNoOpRunnable(Act_MyLocation myLocationActivity2) {
        this.myLocationActivity = myLocationActivity2;
    }

    public void run() {
    }
}
