/*
 * Pairs a Google map with a Street View panorama and drives location setup from lifecycle
 * callbacks. onResume starts PermissionCheckTask, whose background checkLocationPermission either
 * posts UiThreadRunnable to the UI thread or calls loadCurrentLocation. loadCurrentLocation checks
 * connectivity, builds a GpsTracker and posts marker or status runnables back to the UI thread.
 * Permission answers return through onRequestPermissionsResult under code 83 and may start
 * LoadCurrentLocationTask, and a place chosen in the search activity returns under code 1 and
 * moves the panorama. The map and panorama arrive only through their async ready callbacks, and
 * the methods that use them assume those callbacks have already run.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

import java.util.ArrayList;

/**
 * Home screen holding a map and a Street View panorama. It also handles location permissions,
 * place search, the map-type picker and the full-view launch.
 */
public class StreetViewMapFragment extends Fragment implements OnMapReadyCallback,
        OnStreetViewPanoramaReadyCallback {
    /**
     * Rebuilt empty on each checkLocationPermission call and filled with each location permission
     * not yet granted, so permissions granted since the last check drop out.
     */
    ArrayList<String> missingPermissions;
    View rootView;
    /**
     * Static, so every instance shares it. While true, onResume() skips the permission check and the
     * location load.
     */
    public static boolean dataLoaded = false;
    private AdView adView;
    SupportMapFragment mapFragment;
    /**
     * Set only by onMapReady, so it stays null until the map loads, yet onRequestPermissionsResult
     * and the map-type menu call methods on it.
     */
    GoogleMap googleMap;
    /**
     * Replaced with a new GpsTracker on every loadCurrentLocation call that finds a network.
     */
    GpsTracker locationHelper;
    /**
     * Written by the panorama-ready callback, by a place-search result and by a tracker fix in
     * loadCurrentLocation; whichever runs last wins.
     */
    public LatLng currentLocation;
    /**
     * Set in onStreetViewPanoramaReady; onActivityResult moves it, so a search result needs the
     * panorama to be ready first.
     */
    StreetViewPanorama streetViewPanorama;
    LinearLayout noViewLayout,streetViewLayout;
    private static final LatLng DEFAULT_LOCATION = new LatLng(-33.87365, 151.20689);
    boolean initialized = false;
    /**
     * The search and full-view menu actions set this to false. After that, onResume() stops starting
     * PermissionCheckTask for this instance.
     */
    boolean allowAutoLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        if (allowAutoLoad) {
            if (!dataLoaded) {
                // AsyncTask runs the check off the UI thread, and every resume that passes both
                // gates starts a fresh task.
                new PermissionCheckTask().execute();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_map, container, false);
        getActivity().setTitle("Live Street View");

        noViewLayout = (LinearLayout) rootView.findViewById(R.id.li_noview);
        streetViewLayout =  (LinearLayout) rootView.findViewById(R.id.li_streetview);
        adView=(AdView)rootView.findViewById(R.id.adView);
        // A new ad request is built and loaded each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Get the SupportMapFragment and request notification
        // when the map is ready to be used.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady fires later, so googleMap is still null when this method returns.
        mapFragment.getMapAsync(this);

        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                (SupportStreetViewPanoramaFragment) getChildFragmentManager().findFragmentById(R.id.steet_view_panorama);
        // The panorama is likewise delivered later, through onStreetViewPanoramaReady.
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
        // Without this call, the fragment's menu callbacks below are never invoked.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Only request code 1, used by the search action in onOptionsItemSelected, is handled. Other codes and
     * non-OK results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) { // Result code is RESULT_OK only if a place has been selected.
            if (resultCode == Activity.RESULT_OK) {
                /*
                 * Retrieve the place data selected in the Autocomplete Activity
                 * from the intent.
                 */
                Place pl = PlaceAutocomplete.getPlace(getActivity(), data);
                // setPosition with a radius of 1000 metres shows the nearest panorama within that
                // distance of the chosen place.
                currentLocation = new LatLng(pl.getLatLng().latitude, pl.getLatLng().longitude);
                streetViewPanorama.setPosition(currentLocation,1000);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean deniedOnce = false;
        switch (requestCode) {
            // Only request code 83 is handled. An empty grant array, which Android delivers when
            // the request is interrupted, changes nothing.
            case 83: {
                if (grantResults.length > 0) {
                    // These are the same two calls the map-ready callback makes. They are repeated
                    // here because that callback returns early when neither permission was held,
                    // and as there they need one of the two permissions.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        googleMap.setMyLocationEnabled(true);
                        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    }
                    boolean allGranted = true;
                    // allGranted turns false on any denial. The scan stops at the first denied
                    // entry that still allows a rationale, which sets deniedOnce.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                                deniedOnce = true;
                                break;

                            }
                        }
                    }
                    // Loading needs every requested permission granted. With coarse granted and
                    // fine denied, the my-location layer above is enabled but no location task
                    // starts.
                    if (allGranted == true) {
                        new LoadCurrentLocationTask().execute();
                    }
                    // If deniedOnce is set, one rationale dialog is shown. Otherwise each denied
                    // permission that allows no rationale gets its own alert, so two such denials
                    // stack two alerts.
                    if (deniedOnce) {
                        showPermissionRationale();
                    } else {
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                                    // setCancelable(false) stops the back key and outside taps
                                    // from closing it, so only Ok, handled by
                                    // MapDismissSecondListener, closes it.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setMessage(UserMessages.locationPermissionMessage())
                                            .setCancelable(false)
                                            .setPositiveButton("Ok", new MapDismissSecondListener(this));

                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Wraps checkLocationPermission in AsyncTask so the permission checks, and any direct location
     * load, run off the UI thread.
     */
    class PermissionCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            checkLocationPermission();
            return null;
        }

    }

    /**
     * Runs loadCurrentLocation through AsyncTask and produces no result.
     */
    class LoadCurrentLocationTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            loadCurrentLocation();
            return null;
        }

    }
    /**
     * If either location permission is missing, UiThreadRunnable is posted to the UI thread; with
     * both held, the location loads at once on the calling thread. For example, fine denied and
     * coarse held leaves one entry in the list and takes the posting path.
     */
    final void checkLocationPermission() {
        try {
            missingPermissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if ((missingPermissions != null && missingPermissions.size() > 0)) {
                getActivity().runOnUiThread(new UiThreadRunnable(this));
            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new MapDismissListener(this));

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Called from PermissionCheckTask, this runs on the background thread, which
                    // loadCurrentLocation allows because it posts its UI work.
                    loadCurrentLocation();
                }
            }
        }catch(Exception ex)
        {

        }
    }

    /**
     * Shows the custom permission dialog, which back and outside taps cannot close. Cancel and
     * Continue each get this fragment and the dialog, and Continue is handled by
     * PermissionRequestListener.
     */
    final void showPermissionDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);
        dialog.setCancelable(false);
        TextView btCancel = (TextView) dialog.findViewById(R.id.btCancel);
        TextView btContinue = (TextView) dialog.findViewById(R.id.btContinue);
        btCancel.setOnClickListener(new PermissionDismissListener2(this,dialog));
        btContinue.setOnClickListener(new PermissionRequestListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main3, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The map is stored before this check, so it is available even on the early return. With
        // neither permission held, the my-location layer, the map-click listener and the
        // location-button listener are left unset.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.setOnMapClickListener(new MapClickListener(this));
        googleMap.setOnMyLocationButtonClickListener(new MyLocationButtonListener(this));
    }


    /**
     * Runs on a background thread when reached through either task, so every UI change goes
     * through runOnUiThread. Without Wi-Fi or mobile data it posts NoInternetAlertTask; otherwise
     * a fresh GpsTracker decides between a marker at its fix, MapFragmentNoOpTask,
     * MapFragmentIdleTask and ShowMapTask.
     */
    private void loadCurrentLocation() {
        try {
            if (!isNetworkAvailable()) {
                getActivity().runOnUiThread(new NoInternetAlertTask(this));

            } else {
                locationHelper=new GpsTracker(getActivity());

                if(locationHelper.hasLocation())
                {
                    // hasLocation can be true while lastLocation is still null. In that case no
                    // marker is placed, and geocodingFailed picks which runnable is posted.
                    if (locationHelper.lastLocation != null) {
                        currentLocation = new LatLng(locationHelper.getLatitude(), locationHelper.getLongitude());
                        getActivity().runOnUiThread(new AddMarkerTask(this, currentLocation));
                    }
                    else
                    {
                        if(locationHelper.geocodingFailed)
                        {
                            getActivity().runOnUiThread(new MapFragmentNoOpTask(this));
                        }
                        else {
                            getActivity().runOnUiThread(new MapFragmentIdleTask(this));
                        }
                    }
                }
                else
                {
                    // ShowMapTask is posted when the tracker reports no location at all.
                    getActivity().runOnUiThread(new ShowMapTask(this));
                }
            }
        }catch (Exception ex)
        {
            // Any exception above, such as a null activity once the fragment is detached, is
            // logged under an empty tag and not rethrown.
            Log.e("", "" + ex.toString());
        }
    }


    /**
     * Checks only the Wi-Fi and mobile entries of ConnectivityManager, so a device online solely
     * through another transport, such as Ethernet, counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeNetwork3 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // either network type may be missing on a device
        boolean isConnected = (activeNetwork != null && activeNetwork.isConnected()) ||
                (activeNetwork3 != null && activeNetwork3.isConnected());
        return isConnected;
    }

    /**
     * Shown after a denial that still allows a rationale. The back key cannot dismiss it; "Give
     * Permission" goes to MapRetryListener and "No" goes to MapDismissThirdListener.
     */
    public void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(UserMessages.locationPermissionRationale())
                .setCancelable(false)
                .setPositiveButton("Give Permission", new MapRetryListener(this))
                .setNegativeButton("No",  new MapDismissThirdListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        panorama.setPanningGesturesEnabled(true);
        panorama.setUserNavigationEnabled(true);
        panorama.setZoomGesturesEnabled(true);
        panorama.setStreetNamesEnabled(true);

        streetViewPanorama = panorama;
        // Each time the panorama becomes ready, currentLocation is reset to this fixed point and
        // the panorama is moved there, replacing any location found earlier.
        currentLocation = new LatLng(40.7828208, -73.9604418);
        streetViewPanorama.setPosition(currentLocation);
        panorama.setOnStreetViewPanoramaChangeListener(new LocationResultListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.action_search)
        {
            // Cleared before opening search, so onResume() does not rerun the permission flow afterwards.
            allowAutoLoad=false;
            try {


                // Construct an intent for the place autocomplete (full screen mode)
                PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN);
                // build can throw either Play services exception when the services are missing or
                // need an update; both end in the toast below instead of a search.
                Intent intent = builder.build(getActivity());
                // Start the intent by requesting a result,
                // identified by a request code.
                startActivityForResult(intent, 1);

            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                Toast.makeText(getActivity(), "Place search not available", Toast.LENGTH_LONG).show();
            }
            // Returning true consumes the search item. The map-type and full-view branches do not
            // return here and fall through to the superclass result.
            return true;
        }

        // R.id.map also names the map child fragment in the layout; here it is compared with the
        // selected menu item's id.
        if(id == R.id.map) //when user click changed map type
        {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.map_type);
            // getMapType returns 1 to 4 for normal, satellite, terrain and hybrid, so
            // currentType-1 gives 0 to 3. For example, satellite (2) minus 1 is 1, which
            // highlights tvSatellite. Type none (0) matches no branch, so nothing is highlighted.
            int currentType=googleMap.getMapType();
            RelativeLayout rlNormal = (RelativeLayout) dialog.findViewById(R.id.rl_normal);
            RelativeLayout rlSatellite = (RelativeLayout) dialog.findViewById(R.id.rl_satellite);
            RelativeLayout rlTerrain = (RelativeLayout) dialog.findViewById(R.id.rl_terrain);
            RelativeLayout rlHybrid = (RelativeLayout) dialog.findViewById(R.id.rl_hybrid);
            TextView tvNormal = (TextView) dialog.findViewById(R.id.tv_normal);
            TextView tvSatellite = (TextView) dialog.findViewById(R.id.tv_satellite);
            TextView tvTerrain = (TextView) dialog.findViewById(R.id.tv_terrain);
            TextView tvHybrid = (TextView) dialog.findViewById(R.id.tv_hybrid);
            //setting selected map type
            if(currentType-1==0){
                tvNormal.setBackgroundResource(R.color.solid_red);
            }
            else if(currentType-1==1){
                tvSatellite.setBackgroundResource(R.color.solid_red);
            }
            else if(currentType-1==2){
                tvTerrain.setBackgroundResource(R.color.solid_red);
            }
            else if(currentType-1==3){
                tvHybrid.setBackgroundResource(R.color.solid_red);
            }
            rlNormal.setOnClickListener(new MapTypeNormalListener(this,dialog));
            rlSatellite.setOnClickListener(new MapTypeSatelliteListener(this,dialog));
            rlTerrain.setOnClickListener(new MapTypeTerrainListener(this,dialog));
            rlHybrid.setOnClickListener(new MapTypeHybridListener(this,dialog));
            dialog.show();
        }

        if(id == R.id.full) //open when user click on full view
        {
            // Full view opens only when ActivityHomeScreen's static lastLocation is non-null, and
            // auto-load is cleared first, as it is for search.
            if(ActivityHomeScreen.lastLocation!=null){
                allowAutoLoad=false;
                Intent intent=new Intent(getActivity(),StreetViewFull.class);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(getActivity(), "Street location not available",Toast.LENGTH_LONG).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }
}
