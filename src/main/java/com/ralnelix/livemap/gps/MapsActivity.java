/*
 * Shows a Google map with a Street View panorama and puts a marker at the device location.
 * onCreate looks up the layouts and asks both fragments for their objects asynchronously. When the
 * map arrives, onMapReady stores it and runs the permission check, which either requests the
 * missing location permissions under code 83 or reads the location at once.
 * onRequestPermissionsResult then continues the flow, retries through a rationale dialog, or
 * points to settings. Outcomes without a location are handed to small Runnable tasks on the UI
 * thread.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralnelix.livemap.gpsroute.R;

import java.util.ArrayList;

/**
 * Hosts the map and a Street View panorama. The map fragment calls onMapReady, and the panorama
 * fragment is given StreetViewReadyCallback.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback,
        OnStreetViewPanoramaReadyCallback {

    /**
     * Set only in onMapReady. getCurrentLocation draws on it, and every call that leads there
     * starts from onMapReady.
     */
    private GoogleMap map;
    /**
     * Assigned by StreetViewReadyCallback, the object onCreate registers with the panorama
     * fragment.
     */
    StreetViewPanorama streetViewPanorama;
    /**
     * Rebuilt on each getCurrentLocation call. ShowFallbackTask reads it to show the enable-GPS
     * dialog.
     */
    GpsTracker locationTracker;

    /**
     * Looked up in onCreate; the Street View change listener switches between these two layouts.
     */
    LinearLayout  streetViewLayout,noViewLayout;
    TextView searchView;
    /**
     * Null until getCurrentLocation finds a location. The panorama is positioned from whatever
     * value it holds when its callback runs.
     */
    LatLng currentLocation;
    /**
     * Rebuilt on each permission check, holding only the permissions not yet granted.
     */
    ArrayList<String> permissionsNeeded;
    /**
     * Text forms of the tracker's coordinates, which are parsed back into the marker's LatLng.
     */
    String latitude, longitude;
    private static final LatLng DEFAULT_LOCATION = new LatLng(-33.87365, 151.20689); // Sydney, AU
    /**
     * Collects whichever of fine and coarse location are not granted and requests them together
     * under code 83, the code onRequestPermissionsResult matches. With nothing missing, it goes
     * straight to getCurrentLocation. Example: with only coarse granted, the request holds just
     * fine location.
     */
    final void requestLocationPermissions()
    {

        permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)
        {
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)
        {
            permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionsNeeded != null && permissionsNeeded.size() > 0)
        {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[0]), 83);
        }
        else
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED)
            {

                getCurrentLocation();
            }
            else
                new AlertDialog.Builder(this)
                        .setMessage("")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new GpsDialogDismissListener(this))
                        .create()
                        .show();
        }
    }
    /**
     * Chooses what to show from network and tracker state, in this order: no Wi-Fi or mobile
     * connection, tracker without a location, a last location, a geocoding failure, anything else.
     * Only the last-location branch draws on the map; every other branch runs a task on the UI
     * thread.
     */
    private void getCurrentLocation() {
        try {
            Runnable task;
            if (isNetworkConnected()) {
                locationTracker = new GpsTracker(this);
                if (locationTracker.hasLocation()) {

                    if(locationTracker.lastLocation != null){
                        //display the current location
                        latitude = String.valueOf(locationTracker.getLatitude());
                        longitude = String.valueOf(locationTracker.getLongitude());
                        // String.valueOf followed by parseDouble gives back the same double
                        // values, so the LatLng matches the tracker's coordinates.
                        LatLng latlng = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
                        currentLocation = latlng;
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latlng);
                        markerOptions.title(locationTracker.getCity());
                        this.map.addMarker(markerOptions);
                        // Zooming out stops at level 10. newLatLng centres the camera on the
                        // marker without setting a zoom.
                        this.map.setMinZoomPreference(10.0F);
                        this.map.moveCamera(CameraUpdateFactory.newLatLng(latlng));
                        Log.e("LOCation from map gps", locationTracker.getLatitude() + "," + locationTracker.getLongitude());

                    }else if(locationTracker.geocodingFailed){
                        task = new MapsActivityPendingTask(this);
                        runOnUiThread(task);
                    }else{
                        task = new MapsActivityIdleTask(this);
                        runOnUiThread(task);
                    }

                } else {
                    task = new ShowFallbackTask(this);
                    runOnUiThread(task);
                }
            } else {
                task = new MapsActivityInitTask(this);
                runOnUiThread(task);
            }


        } catch (Exception ex) {
            // Any exception from the tracker or the map is logged with an empty tag and otherwise
            // ignored, leaving the screen unchanged.
            Log.e("", "" + ex.toString());

        }

    }



    /**
     * Starts the location flow here, because a marker can only be added once the map exists.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        requestLocationPermissions();
    }


    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        this.streetViewPanorama = panorama;
        this.streetViewPanorama.setPosition(currentLocation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        noViewLayout=(LinearLayout) findViewById(R.id.li_noview);
        streetViewLayout=(LinearLayout)findViewById(R.id.li_streetview);
        searchView = (TextView) findViewById(R.id.tv_search);

        searchView.setOnClickListener(new OpenWebViewClickListener(this));


        // Both lookups expect the layout to hold fragments with these ids and types; otherwise the
        // casts fail.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                (SupportStreetViewPanoramaFragment)
                        getSupportFragmentManager().findFragmentById(R.id.steet_view_panorama);
        // savedInstanceState is passed on so the panorama is positioned only on a fresh start, not
        // after recreation.
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(new StreetViewReadyCallback(this,savedInstanceState));
    }

    /**
     * Walks the results of request 83 in order. If fine is denied while a rationale is still
     * allowed, needRetry is set and the loop stops, so only the rationale dialog appears. If fine
     * is denied for good and coarse is granted, proceed and needRetry stay false, and the second
     * loop shows the settings dialog. If all are granted, getCurrentLocation runs. An empty result
     * array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        boolean needRetry = false;
        boolean proceed = false;
        switch (requestCode) {
            case 83: {
                if (grantResults.length > 0) {
                    proceed = true;
                    for (int i=0;i<grantResults.length;i++)
                    {
                        // A denial that still allows a rationale stops the loop and leads to the retry
                        // dialog.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        {
                            proceed = false;
                            needRetry = true;
                            break;
                        }
                        else if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        {
                            proceed = false;
                        }
                    }
                }
                if (proceed == true) {
                    getCurrentLocation();
                }
                if (needRetry == true) {
                    showPermissionDialog();
                }
                else {

                    // Shows one settings dialog for each permission denied with no rationale
                    // allowed, so two such denials stack two dialogs.
                    for (int i=0;i<grantResults.length;i++)
                    {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        {
                            new AlertDialog.Builder(this)
                                    .setMessage(UserMessages.locationPermissionMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new PermissionResultDismissListener(this))
                                    .create()
                                    .show();
                        }
                    }

                }
            }
        }
    }


    /**
     * Set to true by ShowFallbackTask after it shows the enable-GPS dialog.
     */
    boolean fallbackShown = false;




    /**
     * Checks only the Wi-Fi and mobile network types; a connection of any other type counts as
     * offline here.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Devices without Wi-Fi or mobile radio report no info for that network type
        if (((mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected()))) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Shows a dialog that cannot be cancelled. Give Permission reruns requestLocationPermissions,
     * and No only dismisses it.
     */
    public void showPermissionDialog() {

        new AlertDialog.Builder(this)
                .setMessage(UserMessages.locationPermissionRationale())
                .setCancelable(false)
                .setPositiveButton("Give Permission", new RetryPermissionListener2(this))
                .setNegativeButton("No", new NegativeDismissListener(this))
                .create()
                .show();

    }



}
