/*
 * Base class for the Robolectric tests. It installs TestGeocoder as the Geocoder shadow. Before
 * each test it routes AsyncTask work into a paused executor, empties the geocoder's answers and
 * resets the static StreetViewMapFragment.dataLoaded and ActivityHomeScreen.lastLocation, so no
 * test inherits another's state. Subclasses arrange the device with grantLocation, gps, fix,
 * geocode and offline before start, call settle, and then read results through shownDialog and
 * nextStarted.
 */
package com.ralnelix.livemap.gps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * What the tests share: the device's location, network and geocoder as a test sets them, and a
 * way to let the app's background tasks and main looper run until they are quiet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.TestGeocoder.class)
public abstract class AppTest {
    /**
     * Fine then coarse, the same order the tests compare against the activity's permission
     * request.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Paused, so AsyncTask work queued by the app runs only when settle drains it, which keeps
     * each step deterministic.
     */
    final PausedExecutorService background = new PausedExecutorService();

    /** The addresses every Geocoder answers with, or the failure it throws. */
    @Implements(Geocoder.class)
    public static class TestGeocoder {
        /**
         * Static because Robolectric creates the shadow instances itself; device() replaces both
         * fields before every test.
         */
        static List<Address> addresses = new ArrayList<>();
        static boolean fails;

        @Implementation
        protected static boolean isPresent() {
            // Always reports a geocoder as available.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            if (fails) {
                throw new IOException("geocoder down");
            }
            // Returns a fresh list of at most maxResults configured addresses, so callers cannot
            // alter the shared list; with six configured and maxResults 5, the sixth is never
            // returned.
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }
    }

    @Before
    public void device() {
        // This must happen before any activity starts so that its AsyncTasks land in the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        TestGeocoder.addresses = new ArrayList<>();
        TestGeocoder.fails = false;
        StreetViewMapFragment.dataLoaded = false;
        ActivityHomeScreen.lastLocation = null;
        // GPS starts enabled in every test; tests that need it off call gps(false) themselves.
        gps(true);
    }

    void grantLocation() {
        shadowOf(app).grantPermissions(LOCATION);
    }

    void gps(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // The network provider is enabled whatever the argument, so only GPS is toggled.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets this fix; the network provider's last known location is left
        // as it was.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static Address address(String line, String city, String state, String country, String postalCode) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(city);
        address.setAdminArea(state);
        address.setCountryName(country);
        address.setPostalCode(postalCode);
        return address;
    }

    static void geocode(Address... addresses) {
        TestGeocoder.addresses = new ArrayList<>(Arrays.asList(addresses));
    }

    void offline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null info for both Wi-Fi and mobile models a device with no connection at all.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /** Runs the app's background tasks and main looper until neither has work left. */
    void settle() {
        // Each pass idles the looper, whose callbacks may queue background tasks, then runs those
        // tasks, which may post results back; it stops after a pass that ran no background task.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup takes the activity through create, start, resume and visible, so its onCreate work
        // has run on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    static Dialog shownDialog() {
        return ShadowDialog.getLatestDialog();
    }

    Intent nextStarted() {
        // Pops the next recorded started intent, so each call consumes one; it returns null when
        // none is left.
        return shadowOf(app).getNextStartedActivity();
    }
}
