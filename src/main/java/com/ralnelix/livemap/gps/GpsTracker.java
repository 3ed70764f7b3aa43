/*
 * Reads the device's last position and reverse-geocodes it into address parts, in one pass run by
 * its constructor. updateLocation first checks which location providers are enabled. With GPS on,
 * it takes a fix from LocationFetcher and looks up to five addresses; with only network location
 * on, it shows the enable-GPS dialog; with both off, it leaves everything unset. Callers then read
 * hasLocation, lastLocation, geocodingFailed and the coordinate getters. It extends Service but is
 * built with new and a context, which supplies the system services, the Geocoder and the dialog.
 */
package com.ralnelix.livemap.gps;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GpsTracker extends Service {

    LocationFetcher locationHelper;
    boolean gpsEnabled = false;
    /**
     * Set only when the Geocoder throws IOException while handling an obtained fix; never cleared
     * afterwards.
     */
    public boolean geocodingFailed = false;
    boolean networkEnabled = false;
    public Location lastLocation;
    /**
     * True whenever the GPS provider was enabled at the last update, whether or not a fix was
     * read.
     */
    boolean hasLocation = false;
    String city = "";
    /**
     * Cached coordinates, 0.0 until a fix is read; the getters refresh them from lastLocation when
     * it exists.
     */
    double latitude;
    double longitude;
    List<Address> addresses;
    Geocoder geocoder = null;
    protected LocationManager locationManager;
    String state = "";
    String postalCode = "";
    String addressLine2 = "";
    String addressLine1 = "";
    String subLocality = "";
    /**
     * Provides the system services, the Geocoder and the dialog, and EnableGpsListener uses it to
     * start the settings screen.
     */
    final Context context;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public GpsTracker(Context context) {

        this.context = context;
        city = "";
        state = "";
        locationHelper = new LocationFetcher(this.context);
        // All tracker state is filled here, so a caller can read it as soon as new returns.
        updateLocation();
    }

    public boolean hasLocation() {

        return hasLocation;
    }

    public String getCity() {

        return city;
    }

    /**
     * Without a fix this returns the cached field, which is 0.0 for a tracker that never read one.
     */
    public double getLatitude() {

        if (lastLocation != null)
            latitude = lastLocation.getLatitude();
        // return latitude
        return latitude;

    }

    public Location updateLocation() {

        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, the empty branch leaves hasLocation false and lastLocation
            // null, and the method returns null.
            if (!gpsEnabled && !networkEnabled) {
            } else {

                if (gpsEnabled) {
                    hasLocation = true;
                    // An existing fix is kept: later calls skip the fetch and the geocoding, so
                    // the first fix stays in place.
                    if (lastLocation == null) {
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationHelper.getLocation();
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                                geocoder = new Geocoder(context, Locale.getDefault());
                                try {
                                    Log.e("GPS Lattitude ", "" + latitude);
                                    Log.e("GPS Longitude ", "" + longitude);
                                    // Asks for at most five addresses. The loop below takes the
                                    // first one whose locality and admin area are both at least
                                    // two characters long. Example: result 0 has no locality and
                                    // result 1 has both, so result 1 fills the city, state, postal
                                    // code, address lines and sub-locality.
                                    addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 5);
                                    Log.e("GPS Network addresses",""+addresses.size());
                                    if (addresses.size() > 0) {
                                        System.out.println(addresses.get(0).getLocality());
                                        for (int i = 0; i < addresses.size(); i++) {
                                            if (addresses.get(i).getLocality() != null && addresses.get(i).getLocality().length() > 1 &&
                                                    addresses.get(i).getAdminArea() != null && addresses.get(i).getAdminArea().length() > 1) {
                                                city = addresses.get(i).getLocality();
                                                state = addresses.get(i).getAdminArea();
                                                postalCode = addresses.get(i).getPostalCode();
                                                addressLine2 = addresses.get(i).getAddressLine(1);
                                                addressLine1 = addresses.get(i).getAddressLine(0);
                                                subLocality = addresses.get(i).getSubLocality();
                                                break;
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    // An IOException, such as when the geocoding service can't be
                                    // reached, keeps the fix but leaves the address fields at
                                    // their earlier values.
                                    e.printStackTrace();
                                    geocodingFailed = true;
                                }
                                Log.e("GPSTracker", longitude + "\n" + latitude + "\n\n" + "My Currrent City is: " + city + "State " +
                                        state);

                            }
                        }

                    }
                } else {
                    // With GPS off but network location on, only the dialog is shown and
                    // hasLocation stays false.
                    showEnableGpsDialog();
                }
            }

        } catch (Exception e) {
            // Any other exception is printed; fields set before it keep their values, and the
            // current lastLocation is returned.
            e.printStackTrace();

        }
        return lastLocation;

    }

    /**
     * Same fallback as getLatitude: the cached value, or 0.0 if no fix was ever read.
     */
    public double getLongitude() {

        if (lastLocation != null)
            longitude = lastLocation.getLongitude();

        return longitude;

    }

    /**
     * The fix as the text "<lat>,<lng>", with the same fallbacks as getLatitude and getLongitude.
     */
    public String getLatLng() {

        return getLatitude() + "," + getLongitude();

    }

    /**
     * Both buttons clear StreetViewMapFragment.dataLoaded; Enable GPS also opens location settings.
     */
    public void showEnableGpsDialog() {

        // The builder uses the tracker's context, which must be one that can show a dialog, such
        // as an Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Use Location?");
        builder.setMessage("This app works best with GPS enabled. Please enable GPS");
        builder.setPositiveButton("Enable GPS", new EnableGpsListener(this));
        builder.setNegativeButton("Cancel", new CancelGpsListener(this));

        builder.show();

    }

}
