/*
 * Displays a Street View panorama near the device's position. Once the panorama fragment delivers
 * its panorama, the activity checks both location permissions and asks for any missing ones with
 * request code 83. When both are granted, it builds a GpsTracker whose fix moves the panorama. The
 * no-network, GPS-off and no-fix outcomes each post a different runnable to the UI thread. Denials
 * lead to dialogs whose listeners either retry the request or just close. ShowGpsDialogRunnable
 * reads gpsTracker and sets locationFailed, so these fields are shared with the helper classes.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

import java.util.ArrayList;

/**
 * Shows a Street View panorama at the device location. Location is read only after the panorama
 * arrives in onStreetViewPanoramaReady, because fetchLocation moves the panorama.
 */
public class Activity_CurrentLocation extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {
  TextView searchText;
  /**
   * Null until fetchLocation reads a fix; it is built by parsing latitudeText and longitudeText
   * back into doubles.
   */
  public LatLng currentLatLng;
  /**
   * Text forms of the last fix, filled by fetchLocation only when the tracker returned a non-null
   * location.
   */
  String latitudeText;
  String longitudeText;
  private static final LatLng DEFAULT_LOCATION = new LatLng(-33.87365, 151.20689);
  /**
   * Replaced on every fetchLocation call that finds a Wi-Fi or mobile connection;
   * ShowGpsDialogRunnable uses it to show the enable-GPS dialog.
   */
  GpsTracker gpsTracker;
  /**
   * Rebuilt on each requestLocationPermissions call and holds only the permissions not yet
   * granted.
   */
  ArrayList<String> permissionsToRequest;
  LinearLayout streetViewLayout,noViewLayout;
  StreetViewPanorama streetViewPanorama;
  /**
   * Set to true by ShowGpsDialogRunnable when GPS was off at fetch time; nothing in this class
   * sets it back to false.
   */
  boolean locationFailed=false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_current_location);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    noViewLayout=(LinearLayout)findViewById(R.id.li_noview);
    streetViewLayout=(LinearLayout)findViewById(R.id.li_streetview);
    searchText=(TextView)findViewById(R.id.tv_search);
    // WebViewLauncher receives this activity and handles taps on the search text.
    searchText.setOnClickListener(new WebViewLauncher(this));
    SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
        (SupportStreetViewPanoramaFragment)
            getSupportFragmentManager().findFragmentById(R.id.steet_view_panorama);
    // streetViewPanorama stays null until the panorama is ready, so all location work starts there.
    streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
  }

  @Override public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
    this.streetViewPanorama = streetViewPanorama;
    // streetViewPanorama is assigned before this call because, when both permissions are already
    // granted, it reaches fetchLocation synchronously. fetchLocation then sets currentLatLng and
    // moves the panorama with a 2000 m radius before the next line repositions it with a 1000 m
    // radius.
    requestLocationPermissions();
    streetViewPanorama.setPosition(currentLatLng, 1000);
    // PanoramaClickListener receives this activity and is attached only after the initial
    // positioning calls.
    streetViewPanorama.setOnStreetViewPanoramaChangeListener(new PanoramaClickListener(this));
  }

  /**
   * Collects each location permission that is not yet granted. If any are missing, the system
   * request is made; otherwise both are held and fetchLocation runs directly. Example: fine is
   * granted and coarse is denied, so the list holds only coarse and the request asks for that one
   * permission.
   */
  final void requestLocationPermissions(){
    permissionsToRequest=new ArrayList<String>();
    if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED)
      permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!=
        PackageManager.PERMISSION_GRANTED) permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    if (permissionsToRequest!=null && permissionsToRequest.size()>0){
      // request code 83 is checked in onRequestPermissionsResult
      ActivityCompat.requestPermissions(this,permissionsToRequest.toArray(new String[0]), 83);
    }else if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
      fetchLocation();
    }
    else {
      new AlertDialog.Builder(this).setMessage("").
          setCancelable(false).
          setPositiveButton("Ok", new DismissDialogListener(this)).create().show();
    }
  }

  /**
   * Classifies each denied entry. A denial for which a rationale should be shown stops the scan
   * and leads to the retry dialog. A denial without a rationale, meaning the user chose not to be
   * asked again, only clears allGranted. An empty result array, as when the request is
   * interrupted, is ignored, and so are other request codes.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 83 && grantResults.length >0) {
      boolean denyAllWithPermission = false;
      boolean allGranted=true;
      for (int i=0;i<grantResults.length;i++){
        if ((grantResults[i]!=PackageManager.PERMISSION_GRANTED) && ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[i])){
          allGranted=false;
          denyAllWithPermission=true;
          break;
        }else if (grantResults[i]!=PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[i])) {
          allGranted = false;
        }
      }
      // Both flags can be false together; then nothing is fetched, and the loop below shows one Ok
      // dialog per permanently denied entry. Example: both results are denied without a rationale,
      // so two dialogs are stacked.
      if (allGranted==true)
        fetchLocation();
      // Because of the break above, entries after the first rationale denial are never examined.
      if (denyAllWithPermission==true)
        showPermissionDeniedDialog();
      else {
        for (int i = 0; i < grantResults.length; i++) {
          if ((grantResults[i]!=PackageManager.PERMISSION_GRANTED) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
            new AlertDialog.Builder(this).setMessage(UserMessages.locationPermissionMessage()).setCancelable(false).
                setPositiveButton("Ok", new PermissionDismissListener(this)).create().show();
          }
        }
      }
    }
  }
  // checks for internet connectivity.
  public boolean isNetworkAvailable(){
    // Only Wi-Fi and mobile connections count; any other connection type reports false.
    // getNetworkInfo returns null for a type the device lacks, which is why each result is
    // null-checked.
    ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo wifiInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    NetworkInfo mobileInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    boolean isConnected=false;
    if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected()))
      isConnected=true;
    return isConnected;
  }

  /**
   * Every caller here runs on the main thread: the panorama callback, the permission callback and
   * the retry dialog. So runOnUiThread executes the chosen runnable at once. A fix returns early
   * after moving the panorama; every other path ends in exactly one runnable.
   */
  private void fetchLocation() {
    try {
      Runnable showD;
      if (isNetworkAvailable()) {
        // The constructor already runs updateLocation, so hasLocation and lastLocation are ready
        // on the next line. With GPS off but network location on, the constructor has itself shown
        // the enable-GPS dialog.
        gpsTracker = new GpsTracker(this);
        // hasLocation is true whenever the GPS provider is enabled, even without a fix, which is
        // why lastLocation is checked separately.
        if (gpsTracker.hasLocation()) {
          if (gpsTracker.lastLocation != null) {
            // The text round trip returns the same doubles, because Double.toString keeps enough
            // digits for parseDouble to recover the value exactly.
            latitudeText=String.valueOf(gpsTracker.getLatitude());
            longitudeText=String.valueOf(gpsTracker.getLongitude());
            currentLatLng=new LatLng(
                Double.parseDouble(latitudeText),Double.parseDouble(longitudeText));
            // 2000 is the search radius, in metres, for the nearest panorama.
            streetViewPanorama.setPosition(currentLatLng, 2000);
            Log.e("LOCation from map gps",""+gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
            return;
          } else if (gpsTracker.geocodingFailed) {
            // NoAddressRunnable and NoLocationRunnable both have empty run methods, so neither
            // no-fix outcome changes anything on screen.
            showD = new NoAddressRunnable(Activity_CurrentLocation.this);
          } else {
            showD = new NoLocationRunnable(Activity_CurrentLocation.this);
          }
        } else {
          showD = new ShowGpsDialogRunnable(Activity_CurrentLocation.this);
        }
      } else {
        // With no Wi-Fi or mobile connection, no tracker is created and CurrentLocationTask runs
        // instead.
        showD = new CurrentLocationTask(Activity_CurrentLocation.this);
      }
      runOnUiThread(showD);
    } catch(Exception e) {
      // Any exception, including one from streetViewPanorama, is logged and no dialog appears.
      Log.e("","" + e.toString());
    }
  }

  /**
   * The dialog cannot be cancelled, so it closes only through a button. Give Permission re-runs
   * requestLocationPermissions via RetryPermissionListener; No just dismisses it.
   */
  public void showPermissionDeniedDialog() {
    new AlertDialog.Builder(this)
        .setMessage(UserMessages.locationPermissionRationale())
        .setCancelable(false)
        .setPositiveButton("Give Permission", new RetryPermissionListener(this))
        .setNegativeButton("No", new CancelDismissListener(this))
        .create()
        .show();
  }
}
