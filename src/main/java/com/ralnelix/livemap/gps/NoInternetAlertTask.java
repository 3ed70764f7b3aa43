/*
 * Runnable that shows an alert titled No Internet, with the shared message and a Cancel button. It
 * takes the fragment's activity as its context, so the fragment must be attached when it runs.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;

class NoInternetAlertTask implements Runnable
{
    final StreetViewMapFragment fragment;
    NoInternetAlertTask(StreetViewMapFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        AlertDialog.Builder dialog1 = new android.app.AlertDialog.Builder(
                fragment.getActivity());
        dialog1.setTitle("No Internet");
        dialog1.setMessage(UserMessages.noInternetMessage());
        dialog1.setNegativeButton("Cancel",new CancelDialogListener(this));
        dialog1.show();
    }
}
