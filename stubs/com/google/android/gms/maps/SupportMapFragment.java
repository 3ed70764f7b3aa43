// Stand-in for Google Maps' SupportMapFragment: a fragment that shows a plain pale green
// placeholder and hands its one map (c) to each callback later on the main looper.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends android.support.v4.app.l {
    private final c map = new c();

    public SupportMapFragment() {
    }

    public void a(e callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(200, 230, 201));
        return view;
    }

    public c getMap() {
        return map;
    }
}
