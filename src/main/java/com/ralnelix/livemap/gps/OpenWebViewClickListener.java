/*
 * Starts ActivityWebView from MapsActivity when the search text view is clicked, using an explicit
 * intent that carries no extras.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.view.View;

class OpenWebViewClickListener implements View.OnClickListener{
    final MapsActivity activity;
    OpenWebViewClickListener(MapsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,ActivityWebView.class));
    }
}
