/*
 * Click listener that starts ActivityWebView from the stored activity, which serves both as the
 * intent's context and as the caller of startActivity.
 */
package com.ralnelix.livemap.gps;

import android.content.Intent;
import android.view.View;

class WebViewLauncher implements View.OnClickListener {
    final Activity_CurrentLocation activity;

    WebViewLauncher(Activity_CurrentLocation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivityWebView.class));
    }
}
