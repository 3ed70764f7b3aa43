/*
 * Runnable that starts ActivityHomeScreen from the splash screen held by the listener, then
 * finishes the splash so Back does not return to it.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;

class OpenHomeScreenRunnable implements Runnable {
    final SplashAdListener listener;

    OpenHomeScreenRunnable(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    @Override
    public void run() {
        Intent i = new Intent(listener.screen.getApplicationContext(), ActivityHomeScreen.class);
        listener.screen.startActivity(i);
        listener.screen.finish();
    }
}
