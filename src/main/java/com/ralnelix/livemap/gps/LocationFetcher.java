/*
 * Returns a device location and keeps the first non-null result in lastLocation, so later calls
 * reuse it. The constructor starts a Play services client when the services report success, and
 * onConnected sets connected. getLocation uses the fused provider's last location once connected,
 * and otherwise runs the LocationManager chain: best enabled fine provider, then GPS, then
 * network. If all of these are null, it registers GPS updates with a LocationUpdateListener and
 * returns null. Each lookup returns null unless fine or coarse location permission is granted.
 */
package com.ralnelix.livemap.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class LocationFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final String logTag = "LocationFetcher";
    /**
     * Stays null when Play services were not available at construction.
     */
    private GoogleApiClient apiClient;
    private Context context;
    /**
     * Created lazily by whichever lookup first needs it, then shared by all of them.
     */
    LocationManager locationManager;
    /**
     * Keeps the context for later permission checks. When Play services are not available, it
     * returns before any client is built.
     */
    public LocationFetcher(Context context){
        this.context = context;
        if(!isPlayServicesAvailable(context))
            return;
        GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(context);
        apiBuilder.addConnectionCallbacks(this);
        apiBuilder.addOnConnectionFailedListener(this);
        apiBuilder.addApi(LocationServices.API);
        apiClient = apiBuilder.build();
        // connected stays false until onConnected runs, so earlier getLocation calls fall through to
        // LocationManager.
        apiClient.connect();
    }

    private boolean isPlayServicesAvailable(Context context){
        // Only ConnectionResult.SUCCESS counts as available.
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
    }
    /**
     * Returns the fused provider's last location only after onConnected has run. Before that, or
     * when no client exists, it returns null.
     */
    private Location getPlayServicesLocation(){
        if(connected)
            return LocationServices.FusedLocationApi.getLastLocation(apiClient);
        return null;
    }
    private Location getLocationFromBestProvider(Context context){
        // Either fine or coarse permission is enough to continue; the method returns null only
        // when both are missing. getLocation and each LocationManager lookup open with this same
        // check.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("LocationFetcher","getLocationFromNetwork: Permission ACCESS_FINE_LOCATION " +
                    "*and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag,"getLocationFromBestProvider: getting location from best provider");

        if(locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        // Picks the best enabled provider for fine accuracy; its last known fix may be old or
        // null. With no provider enabled there is none, and null is returned.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        String bestProvider = locationManager.getBestProvider(criteria,true);
        if(bestProvider == null)
            return null;
        return locationManager.getLastKnownLocation(bestProvider);
    }
    /**
     * Returns the GPS provider's last known fix alone, which is null when that provider has none.
     */
    private Location getLocationFromGps(Context context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("LocationFetcher","getLocationFromNetwork: Permission ACCESS_FINE_LOCATION " +
                    "*and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag,"getLocationFromGPS: getting location from gps");

        if(locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
    /**
     * Works like the GPS lookup but reads the network provider's last known fix.
     */
    private Location getLocationFromNetwork(Context context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("LocationFetcher","getLocationFromNetwork: Permission ACCESS_FINE_LOCATION " +
                    "*and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag,"getLocationFromNetwork: getting location from network");

        if(locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    /**
     * Tries the best provider, then GPS, then network, and stops at the first non-null fix. That
     * fix is stored in lastLocation, where getLocation's cache sees it. Example: best provider and
     * GPS both return null, network has a fix, so the network fix is cached and returned.
     */
    private Location getLocationFromManager(Context context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("LocationFetcher","getLocationFromNetwork: Permission ACCESS_FINE_LOCATION " +
                    "*and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag,"getLocationFromLocationManager: Getting location from location manager");
        lastLocation = getLocationFromBestProvider(context);
        if(lastLocation == null){
            lastLocation = getLocationFromGps(context);
            if(lastLocation == null) {
                lastLocation = getLocationFromNetwork(context);
                if(lastLocation == null) {
                    Log.e(logTag,"getLocationFromLocationManager: Location is unavailable");
                    if(locationManager == null)
                        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    // A worker thread gets a looper for the updates if it has none yet.
                    if(Looper.myLooper() == null)
                        Looper.prepare();
                    // A minimum time of 1 ms and a minimum distance of 0 m ask for every GPS
                    // update. This call still returns null; later fixes go to the listener.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1L, 0.0F, new LocationUpdateListener(this,context));
                }

            }
        }
        return lastLocation;
    }
    /**
     * Cache shared by getLocation and getLocationFromManager. Once it is non-null, it is returned
     * as is and never refreshed.
     */
    Location lastLocation;
    /**
     * Becomes true in onConnected. onConnectionSuspended and onConnectionFailed only log and leave
     * it unchanged.
     */
    private boolean connected = false;
    /**
     * Blocking lookup that sleeps, checks permissions, and returns the cached fix if there is one.
     * Otherwise it asks the fused provider when Play services are available, then falls back to
     * the LocationManager chain. Example: services are available but not yet connected, so the
     * fused lookup yields null and the chain runs.
     */
    public Location getLocation(){
        try {
            // Sleeps 3000 ms on the calling thread on every call, including calls answered from
            // the cache. An interrupt only ends the sleep early.
            Thread.sleep(3000);
        }catch (Exception e){}
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("LocationFetcher","getLocationFromNetwork: Permission ACCESS_FINE_LOCATION " +
                    "*and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        if(lastLocation != null)
            return lastLocation;
        if(isPlayServicesAvailable(context)){
            Log.e(logTag,"getLocationFromPlayServices: Getting Location from play services");
            lastLocation = getPlayServicesLocation();
            if(lastLocation == null)
                lastLocation = getLocationFromManager(context);
        }else{
            lastLocation = getLocationFromManager(context);
        }
        return lastLocation;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(logTag,"onConnectionFailed: connection failed");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(logTag,"onConnectionSuspended: connection suspended");
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.e(logTag,"onConnected: connected");
        connected = true;
    }

    /**
     * Disconnects the Play services client when the garbage collector finalizes this object.
     */
    @Override
    protected void finalize() throws Throwable {
        apiClient.disconnect();
        super.finalize();
    }
}
