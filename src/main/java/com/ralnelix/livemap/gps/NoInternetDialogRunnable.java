/*
 * Builds and shows a "No Internet" alert over the activity. Its text comes from UserMessages, and
 * its only button, Cancel, cancels it.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;

class NoInternetDialogRunnable implements Runnable
{
    final Act_MyLocation location;

    NoInternetDialogRunnable(Act_MyLocation location) {
        this.location = location;
    }

    @Override
    public void run()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(location);
        builder.setTitle("No Internet");
        builder.setMessage(UserMessages.noInternetMessage());
        // The listener receives this runnable, and its onClick only cancels the dialog.
        builder.setNegativeButton("Cancel", new CancelDialogClickListener(this));
        builder.show();
    }
}
