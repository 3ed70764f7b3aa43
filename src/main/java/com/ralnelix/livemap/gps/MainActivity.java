/*
 * Activity that only inflates the activity_main layout when it is created.
 */
package com.ralnelix.livemap.gps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnelix.livemap.gpsroute.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
