/*
 * Runnable that keeps a fragment reference and does nothing when run.
 */
package com.ralnelix.livemap.gps;

class NoOpRunnable implements Runnable
{
    final LocationFragment owner;

    NoOpRunnable(LocationFragment owner) {
        this.owner=owner;
    }
    @Override
    public void run()
    {

    }
}
