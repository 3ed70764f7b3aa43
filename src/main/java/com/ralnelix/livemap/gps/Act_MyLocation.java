/*
 * Shows the device location and its street address on a standalone map screen. Each resume starts
 * a PermissionCheckTask. On a worker thread it checks the fine and coarse location permissions,
 * then either posts a permission request or calls fetchLocation. fetchLocation builds a
 * GpsTracker, stores currentLatLng and posts exactly one runnable to the UI thread. Permission
 * results return through onRequestPermissionsResult, which restarts the check when all are granted
 * and shows rationale or denial alerts otherwise. UpdateLocationTask reverse-geocodes
 * currentLatLng into addressString for the address row, and the options menu opens a map-type
 * picker that uses the googleMap stored by onMapReady.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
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
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

/**
 * The My Location screen as an activity: the device location on the map and its street address,
 * with copy and share buttons. Runs as LocationFragment does.
 */
public class Act_MyLocation extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Hidden until UpdateLocationTask finishes, which makes it visible.
     */
    LinearLayout addressLayout;
    GoogleMap googleMap;
    /**
     * Set only by fetchLocation when the tracker has a fix; UpdateLocationTask geocodes it.
     */
    public LatLng currentLatLng;
    GpsTracker locator;
    /**
     * Rebuilt by each checkLocationPermissions call, so it lists only the permissions missing at
     * that moment.
     */
    ArrayList<String> missingPermissions;
    boolean locationInitialized = false;
    TextView addressText;
    /**
     * Starts empty and keeps the last successful geocode, so a failed or empty lookup leaves the
     * previous text in place.
     */
    String addressString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_location);
        setTitle("My Location");
        addressText = (TextView) findViewById(R.id.addr);
        addressLayout = (LinearLayout) findViewById(R.id.ll_address);
        ((ImageView) findViewById(R.id.copy)).setOnClickListener(new CopyAddressClickListener(this));
        ((ImageView) findViewById(R.id.share)).setOnClickListener(new ShareLocationClickListener(this));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on every resume, including the resume after a permission dialog closes.
        Toast.makeText(this, "Getting location please wait...", Toast.LENGTH_LONG).show();
        // A new task is needed each time, because an AsyncTask instance can be executed only once.
        new PermissionCheckTask().execute();
    }

    /**
     * Runs off the main thread from onResume, so the permission request and every outcome are
     * posted to the UI thread.
     */
    final void checkLocationPermissions() {
        // The fine permission is listed first, so a request built from this list asks for fine
        // before coarse.
        missingPermissions = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // This method runs inside doInBackground, so the request that shows UI is posted to the
        // main thread.
        if (missingPermissions.size() > 0) {
            runOnUiThread(new PermissionRequestRunnable(this));
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Still on the worker thread, so GpsTracker is created off the main thread and
            // fetchLocation posts its own UI work.
            fetchLocation();
        } else {
            new AlertDialog.Builder(this).setMessage("").setCancelable(false)
                    .setPositiveButton("Ok", new DismissDialogClickListener(this)).create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 83 is handled, and an empty result array changes nothing.
        if (requestCode == 83 && grantResults.length > 0) {
            boolean denyAllWithPermission = false;
            boolean allGranted = true;
            // allGranted turns false on any denial. The scan stops at the first denied entry that
            // still allows a rationale, for example a fine permission denied once without "don't
            // ask again".
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        denyAllWithPermission = true;
                        break;
                    }
                }
            }
            // The result arrives on the main thread; the location is read on the worker thread.
            if (allGranted)
                new PermissionCheckTask().execute();
            if (denyAllWithPermission) {
                new AlertDialog.Builder(this).setMessage(UserMessages.locationPermissionRationale()).setCancelable(false)
                        .setPositiveButton("Give Permission", new MyLocationActionListener(this))
                        .setNegativeButton("No", new MyLocationDismissListener(this)).create().show();
            } else {
                // Each denied permission that allows no rationale shows its own alert, so if both
                // are denied permanently, two alerts stack.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        new AlertDialog.Builder(this).setMessage(UserMessages.locationPermissionMessage()).setCancelable(false)
                                .setPositiveButton("Ok", new MyLocationDismissSecondListener(this)).create().show();
                    }
                }
            }
        }
    }

    /**
     * No network, GPS off, a fix, or no fix; each outcome is posted to the UI thread.
     */
    private void fetchLocation() {
        try {
            Runnable runnable;
            if (isNetworkAvailable()) {
                locator = new GpsTracker(this);
                // hasLocation can be true while lastLocation is still null. In that case
                // geocodingFailed picks between the two fallback runnables.
                if (locator.hasLocation()) {
                    if (locator.lastLocation != null) {
                        currentLatLng = new LatLng(locator.getLatitude(), locator.getLongitude());
                        runnable = new MoveToLocationRunnable(this, currentLatLng);
                    } else if (locator.geocodingFailed) {
                        runnable = new MyLocationNoOpRunnable(this);
                    } else {
                        runnable = new MyLocationNoOpSecondRunnable(this);
                    }
                } else {
                    // Reached when hasLocation is false, so the user is asked to turn location on
                    // instead.
                    runnable = new EnableGpsPromptRunnable(this);
                }
            } else {
                runnable = new NoInternetDialogRunnable(this);
            }
            // Exactly one runnable is posted per call, chosen by the branches above.
            runOnUiThread(runnable);
        } catch (Exception e) {
            // When an exception is thrown, nothing is posted and the screen stays as it was, with
            // only a log entry.
            Log.e("", "" + e.toString());
        }
    }

    /**
     * True only when the Wi-Fi or mobile connection reports connected. Either NetworkInfo can be
     * null on devices without that radio, and other network types count as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected());
    }

    private class PermissionCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            checkLocationPermissions();
            return null;
        }
    }

    /**
     * Turns currentLatLng into one address line, "line1, city, state, country postal" with null
     * parts left out, and shows it in the address row.
     */
    class UpdateLocationTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs on the worker thread because Geocoder does blocking I/O. At most one result
                // is asked for, and only the first is used.
                List<Address> addresses = new Geocoder(Act_MyLocation.this, Locale.getDefault())
                        .getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    Address found = addresses.get(0);
                    String text = "";
                    // Each part brings its own separator. For example, line "10 Main St", admin
                    // area "CA", country "USA" and no city or postcode give "10 Main St, CA, USA "
                    // with a trailing space.
                    if (found.getAddressLine(0) != null) text = found.getAddressLine(0) + ", ";
                    if (found.getLocality() != null) text = text + found.getLocality() + ", ";
                    if (found.getAdminArea() != null) text = text + found.getAdminArea() + ", ";
                    if (found.getCountryName() != null) text = text + found.getCountryName() + " ";
                    if (found.getPostalCode() != null) text = text + found.getPostalCode();
                    addressString = text;
                }
            } catch (IOException e) {
                // An IOException leaves addressString unchanged, yet onPostExecute still runs and
                // shows the row.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground, so the views can be touched here.
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(addressString);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before the permission check, so the map-type menu can read it even when no
        // location permission is held.
        googleMap = map;
        // Returns only when both permissions are missing; either one is enough for the my-location
        // layer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_location, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.map) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.map_type);
            // Map types 1 to 4 are normal, satellite, terrain and hybrid; the current one is shown
            // in red.
            int[] rows = {R.id.rl_normal, R.id.rl_satellite, R.id.rl_terrain, R.id.rl_hybrid};
            int[] texts = {R.id.tv_normal, R.id.tv_satellite, R.id.tv_terrain, R.id.tv_hybrid};
            // getMapType runs 1 to 4, so subtracting 1 gives an array index. For example,
            // satellite (2) highlights texts[1], while none (0) gives -1 and highlights nothing.
            int checked = googleMap.getMapType() - 1;
            if (checked >= 0 && checked < texts.length) {
                dialog.findViewById(texts[checked]).setBackgroundResource(R.color.solid_red);
            }
            ((RelativeLayout) dialog.findViewById(rows[0])).setOnClickListener(new MapTypeNormalClickListener(this, dialog));
            ((RelativeLayout) dialog.findViewById(rows[1])).setOnClickListener(new MapTypeSatelliteClickListener(this, dialog));
            ((RelativeLayout) dialog.findViewById(rows[2])).setOnClickListener(new MapTypeTerrainClickListener(this, dialog));
            ((RelativeLayout) dialog.findViewById(rows[3])).setOnClickListener(new MapTypeClickListener(this, dialog));
            dialog.show();
        }
        // The map branch also returns the value from super, not true.
        return super.onOptionsItemSelected(item);
    }
}
