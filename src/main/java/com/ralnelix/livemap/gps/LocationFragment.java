/*
 * Shows a Google map with the user's position, an address bar with copy, share and navigation
 * buttons, and a menu for choosing the map type. Each onResume starts PermissionCheckTask, which
 * checks the two location permissions on a worker thread. It either posts a request for the
 * missing ones to the UI thread or builds a GpsTracker and posts an outcome runnable there.
 * AddressLookupTask reverse-geocodes currentLatLng into the address field and shows it. googleMap
 * arrives asynchronously in onMapReady and is read later by the map-type dialog.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationFragment extends Fragment implements OnMapReadyCallback {
    LinearLayout streetViewLayout, noViewLayout,addressLayout;
    /**
     * Null until onMapReady; onOptionsItemSelected reads its map type, so the map-type menu needs
     * the map to be ready first.
     */
    GoogleMap googleMap;
    /**
     * Set by fetchLocation from the tracker's fix and read by AddressLookupTask, which needs it to
     * be non-null.
     */
    public LatLng currentLatLng;
    /**
     * Replaced on every fetchLocation call that finds a Wi-Fi or mobile connection.
     */
    GpsTracker gpsTracker;
    ArrayList<String> permissionsToRequest;
    boolean initialized = false;
    ImageView copyButton,shareButton,navigationButton;
    TextView addressText;
    /**
     * Written by AddressLookupTask on its worker thread and shown by its onPostExecute. It starts
     * empty and keeps its last value when a lookup finds nothing.
     */
    String address = "";
    SupportMapFragment mapFragment;
    View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // The toast appears every time onResume() runs, before any result is known.
        Toast.makeText(getActivity(), "Getting location please wait...", Toast.LENGTH_LONG).show();
        // A new task starts on every resume, including a return from the location settings screen
        // that EnableGpsListener opens. execute uses AsyncTask's default serial executor, so
        // checks from repeated resumes run one after another.
        PermissionCheckTask task = new PermissionCheckTask();
        task.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.act_my_location, container, false);
        getActivity().setTitle("My Location");
        noViewLayout = (LinearLayout) rootView.findViewById(R.id.li_noview);
        streetViewLayout = (LinearLayout) rootView.findViewById(R.id.li_streetview);
        addressText = (TextView) rootView.findViewById(R.id.addr);
        addressLayout = (LinearLayout) rootView.findViewById(R.id.ll_address);
        copyButton = (ImageView) rootView.findViewById(R.id.copy);
        shareButton = (ImageView) rootView.findViewById(R.id.share);
        navigationButton = (ImageView) rootView.findViewById(R.id.navigation);
        // The child fragment manager is used because the map fragment is nested inside this
        // fragment's layout.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // googleMap stays null until onMapReady below is called.
        mapFragment.getMapAsync(this);
        // The three button listeners receive this fragment, so they can reach its fields such as
        // currentLatLng and address.
        copyButton.setOnClickListener(new LocationFragmentCopyAddressListener(this));
        shareButton.setOnClickListener(new LocationFragmentShareLocationListener(this));
        navigationButton.setOnClickListener(new NavigationClickListener(this));
        // Without this call, this fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Runs on PermissionCheckTask's worker thread. Missing permissions are requested through
     * PermissionRequestTask, posted to the UI thread. With both granted, fetchLocation runs on
     * this same worker thread, so the GpsTracker lookup and its geocoding happen off the main
     * thread. Example: if neither permission is granted, the list holds two entries and one
     * request task is posted.
     */
    final void requestLocationPermissions() {
        permissionsToRequest = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (permissionsToRequest != null && permissionsToRequest.size() > 0) {
            getActivity().runOnUiThread(new PermissionRequestTask(this));
        } else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        } else {
            new AlertDialog.Builder(getActivity()).setMessage("").
                    setCancelable(false).
                    setPositiveButton("Ok", new LocationFragmentDismissListener(this)).create().show();
        }
    }

    /**
     * Uses the same classification as the activity. A denial with a rationale stops the scan and
     * shows the retry dialog; a denial without one only clears allGranted. Other request codes and
     * empty result arrays are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 83 && grantResults.length > 0) {
            boolean denyAllWithPermission = false;
            boolean allGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if ((grantResults[i] != PackageManager.PERMISSION_GRANTED) && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    allGranted = false;
                    denyAllWithPermission = true;
                    break;
                } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    allGranted = false;
                }
            }
            // The result arrives on the main thread; the location is read on the worker thread.
            if (allGranted == true)
                new PermissionCheckTask().execute();
            // Example: fine is denied with a rationale, so the scan breaks, no new task starts and
            // the retry dialog appears. If both are denied without a rationale, one Ok dialog is
            // shown per entry.
            if (denyAllWithPermission == true)
                showPermissionDeniedDialog();
            else {
                for (int i = 0; i < grantResults.length; i++) {
                    if ((grantResults[i] != PackageManager.PERMISSION_GRANTED) && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                        new AlertDialog.Builder(getActivity()).setMessage(UserMessages.locationPermissionMessage()).setCancelable(false).
                                setPositiveButton("Ok", new LocationFragmentDismissClickListener(this)).create().show();
                    }
                }
            }
        }
    }

    /**
     * Same outcome order as the activity: no network, GPS off, a fix, or no fix. Each outcome is
     * posted to getActivity()'s UI thread because this can run on a worker thread.
     */
    private void fetchLocation() {
        try {
            Activity activity;
            Runnable runnable;
            if (isNetworkAvailable()) {
                // getActivity() becomes the tracker's context, so its dialog and the settings
                // screen start from this fragment's activity.
                gpsTracker = new GpsTracker(getActivity());
                if (gpsTracker.hasLocation()) {
                    if (gpsTracker.lastLocation != null) {
                        // Built directly from the getters without a text round trip; both getters
                        // read the same lastLocation.
                        currentLatLng = new LatLng(
                                gpsTracker.getLatitude(), gpsTracker.getLongitude());
                        activity = getActivity();
                        // AddMarkerRunnable receives the fragment together with the new LatLng.
                        runnable = new AddMarkerRunnable(LocationFragment.this,currentLatLng);
                        activity.runOnUiThread(runnable);
                        Log.e("LOCation from map gps", "" + gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        return;
                    } else if (gpsTracker.geocodingFailed) {
                        // NoOpRunnable and NoOpRunnableAlt cover the two no-fix cases, chosen by
                        // geocodingFailed.
                        activity = getActivity();
                        runnable = new NoOpRunnable(LocationFragment.this);
                        activity.runOnUiThread(runnable);
                    } else {
                        activity = getActivity();
                        runnable = new NoOpRunnableAlt(LocationFragment.this);
                        activity.runOnUiThread(runnable);
                    }
                } else {
                    activity = getActivity();
                    runnable = new GpsPromptRunnable(LocationFragment.this);
                    activity.runOnUiThread(runnable);
                }
            } else {
                activity = getActivity();
                // With no Wi-Fi or mobile connection, no tracker is built.
                runnable = new LocationFragmentNoInternetRunnable(LocationFragment.this);
                activity.runOnUiThread(runnable);
            }


        } catch (Exception e) {
            // If the fragment is detached, getActivity() returns null and the call on it throws;
            // that exception, like any other, is only logged here.
            Log.e("", "" + e.toString());
        }
    }

    /**
     * An inner class, so it holds a reference to this fragment. doInBackground does all the work
     * and nothing is delivered back to the UI thread.
     */
    private class PermissionCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            requestLocationPermissions();
            return null;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflator) {
        // Adds the menu_location items; the R.id.map item opens the map-type dialog in
        // onOptionsItemSelected.
        inflator.inflate(R.menu.menu_location, menu);
        super.onCreateOptionsMenu(menu, inflator);
    }

    /**
     * Reverse-geocodes currentLatLng into one comma-separated line and shows it in the address
     * bar; currentLatLng must be set before execute is called.
     */
    class AddressLookupTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            try {
                // Only the first match is used. Example: with every part present, the result reads
                // "line0, city, state, country postal"; a null part is left out together with its
                // separator.
                List<Address> addresses = geocoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    String addressLine1 = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    if (addressLine1 != null) {
                        // address is reassigned only here; the later parts are appended to
                        // whatever it already holds.
                        address = addressLine1 + ", ";
                    }
                    if (city != null) {
                        address = address + city + ", ";
                    }
                    if (state != null) {
                        address = address + state + ", ";
                    }
                    if (country != null) {
                        address = address + country + " ";
                    }
                    if (postalCode != null) {
                        address = address + postalCode;
                    }
                }


            } catch (IOException ne) {
                // On an IOException, address keeps its previous value and onPostExecute still
                // shows it.
                ne.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread. The address bar is made visible the first time a lookup
            // finishes, even if the text is empty.
            if (addressLayout.getVisibility() == View.GONE) {
                addressLayout.setVisibility(View.VISIBLE);
            }
            addressText.setText(address);
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void onMapReady(GoogleMap googleMap) {
       this.googleMap=googleMap;
        // Returns early only when neither fine nor coarse location is granted; holding either one
        // is enough to turn on the my-location layer below.
        if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION)!=android.content.pm.PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)!=android.content.pm.PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * Highlights the current map type in a custom dialog and gives each row its own listener,
     * which also receives the dialog. googleMap must already be set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.map) {
            Dialog builder = new Dialog(getActivity());
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.setContentView(R.layout.map_type);
            // GoogleMap's type constants are 1 for normal, 2 satellite, 3 terrain and 4 hybrid, so
            // subtracting 1 gives row index 0 to 3. MAP_TYPE_NONE (0) gives -1, and then no row is
            // highlighted. Example: satellite gives 2 - 1 = 1, so textSatellite is highlighted.
            int checked=googleMap.getMapType()-1;
            RelativeLayout normalLayout=(RelativeLayout)builder.findViewById(R.id.rl_normal);
            RelativeLayout satelliteLayout=(RelativeLayout)builder.findViewById(R.id.rl_satellite);
            RelativeLayout terrainLayout=(RelativeLayout)builder.findViewById(R.id.rl_terrain);
            RelativeLayout hybridLayout=(RelativeLayout)builder.findViewById(R.id.rl_hybrid);
            TextView textNormal=(TextView) builder.findViewById(R.id.tv_normal);
            TextView textSatellite=(TextView) builder.findViewById(R.id.tv_satellite);
            TextView textTerrain=(TextView) builder.findViewById(R.id.tv_terrain);
            TextView textHybrid=(TextView) builder.findViewById(R.id.tv_hybrid);
            if(checked==0)
            {
                textNormal.setBackgroundResource(R.color.solid_red);
            }
            else if(checked==1)
            {
                textSatellite.setBackgroundResource(R.color.solid_red);
            }
            else if(checked==2)
            {
                textTerrain.setBackgroundResource(R.color.solid_red);
            }
            else if(checked==3)
            {
                textHybrid.setBackgroundResource(R.color.solid_red);
            }
            normalLayout.setOnClickListener(new MapModeClickListener(this,builder));
            satelliteLayout.setOnClickListener(new MapModeSatelliteClickListener(this,builder));
            terrainLayout.setOnClickListener(new MapModeTerrainClickListener(this,builder));
            hybridLayout.setOnClickListener(new MapModeHybridClickListener(this,builder));
            builder.show();
        }
        // The superclass result is returned even after the dialog is shown; Fragment's default
        // returns false.
        return super.onOptionsItemSelected(item);
    }


        // checks for internet connectivity.
        public boolean isNetworkAvailable ()
        {
            // The fragment must be attached, since getActivity() supplies the system service. Only
            // Wi-Fi and mobile connections count.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isConnected = false;
            if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected()))
                isConnected = true;
            return isConnected;
        }

    /**
     * The dialog cannot be cancelled, so it closes only through Give Permission
     * (LocationFragmentRetryClickListener) or No (LocationFragmentCancelClickListener).
     */
    public void showPermissionDeniedDialog() {

        new AlertDialog.Builder(getActivity())
                .setMessage(UserMessages.locationPermissionRationale())
                .setCancelable(false)
                .setPositiveButton("Give Permission", new LocationFragmentRetryClickListener(this))
                .setNegativeButton("No", new LocationFragmentCancelClickListener(this))
                .create()
                .show();
    }
}
