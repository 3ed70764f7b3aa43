// Stand-in for Google Maps' SupportStreetViewPanoramaFragment: a fragment that shows a plain pale
// blue placeholder and hands its one panorama to each callback later on the main looper.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportStreetViewPanoramaFragment extends android.support.v4.app.Fragment {
    private final StreetViewPanorama panorama = new StreetViewPanorama();

    public SupportStreetViewPanoramaFragment() {
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onStreetViewPanoramaReady(panorama));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(187, 222, 251));
        return view;
    }

    public StreetViewPanorama getPanorama() {
        return panorama;
    }
}
