/*
 * Opens a single WebView that loads the maps web page as soon as the activity is created, using
 * the WebView's default settings.
 */
package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.ralnelix.livemap.gpsroute.R;

/**
 * The web search page: the maps search page in a WebView.
 */
public class ActivityWebView extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl("http://maps.google.com/maps");
    }
}
