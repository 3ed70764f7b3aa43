/*
 * Runnable holding a fragment reference; its run() body is empty, so posting it changes nothing.
 */
package com.ralnelix.livemap.gps;

class NoOpRunnableAlt implements Runnable
{
    final LocationFragment owner;

    NoOpRunnableAlt(LocationFragment owner) {
        this.owner=owner;
    }

    @Override
    public void run()
    {

    }
}
