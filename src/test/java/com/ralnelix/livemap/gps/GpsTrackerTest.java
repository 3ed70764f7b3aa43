/*
 * Exercises GpsTracker, built from a started MainActivity, and LocationFetcher against the
 * shadowed location manager and the test geocoder. Tracker tests plant permission, a fix and
 * addresses first, because the fields they assert are read straight after construction with no
 * settle. Fetcher tests check which source answers in each setup and that, with no fix, a GPS
 * update listener is registered, also from a worker thread. The dialog test shows that a tracker
 * built with GPS off raises a prompt whose buttons both reset StreetViewMapFragment.dataLoaded.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GpsTrackerTest extends AppTest {
    final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    private GpsTracker tracker() {
        // Construction does the work under test: each call starts a new MainActivity and builds a
        // tracker against the current device state.
        return new GpsTracker(start(MainActivity.class));
    }

    private Location at(String provider, double lat) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        return location;
    }

    @Test
    public void readsFixWithCityAndState() {
        grantLocation();
        fix(48.85, 2.35);
        geocode(address("1 Rue", "Paris", "Ile-de-France", "France", "75001"));
        GpsTracker tracker = tracker();
        // getLatLng joins latitude and longitude as "lat,lng", here "48.85,2.35".
        assertEquals("48.85,2.35", tracker.getLatLng());
        assertEquals("Paris", tracker.getCity());
        assertEquals("Ile-de-France", tracker.state);
        assertFalse(tracker.geocodingFailed);
    }

    @Test
    public void cityFromFirstOfFiveAddressesWithFullLocalityAndAdminArea() {
        grantLocation();
        fix(45.76, 4.83);
        // Expected "Lyon Rhone" from the fifth address means the first four are passed over: one
        // lacks a locality, one lacks an admin area, and two have one-letter values.
        geocode(address("a", null, "Rhone", "", ""), address("b", "L", "Rhone", "", ""),
                address("c", "Lyon", null, "", ""), address("d", "Lyon", "R", "", ""),
                address("e", "Lyon", "Rhone", "", ""), address("f", "Nice", "Var", "", ""));
        GpsTracker tracker = tracker();
        assertEquals("Lyon Rhone", tracker.city + " " + tracker.state);
        // With the fifth address emptied, the city comes back empty even though the sixth holds
        // Nice and Var, so only five addresses are considered.
        geocode(address("a", null, "Rhone", "", ""), address("b", "L", "Rhone", "", ""),
                address("c", "Lyon", null, "", ""), address("d", "Lyon", "R", "", ""),
                address("e", "", "", "", ""), address("f", "Nice", "Var", "", ""));
        assertEquals("", tracker().getCity());
    }

    @Test
    public void geocoderFailureKeepsFixAndFlagsIt() {
        grantLocation();
        fix(48.85, 2.35);
        // The geocoder throws IOException; the tracker is still expected to keep the fix, set
        // geocodingFailed and leave the city empty.
        TestGeocoder.fails = true;
        GpsTracker tracker = tracker();
        assertTrue(tracker.geocodingFailed);
        assertEquals(48.85, tracker.getLatitude(), 0);
        assertEquals("", tracker.getCity());
    }

    @Test
    public void noFixWithoutPermission() {
        // A fix is planted but permission is not granted, so lastLocation stays null.
        fix(48.85, 2.35);
        assertNull(tracker().lastLocation);
    }

    @Test
    public void gpsOffAsksToEnableItAndBothButtonsClearDataLoaded() {
        gps(false);
        // dataLoaded is set to true first so the test can see each button clear it.
        StreetViewMapFragment.dataLoaded = true;
        tracker();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Use Location?", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        assertFalse(StreetViewMapFragment.dataLoaded);

        StreetViewMapFragment.dataLoaded = true;
        tracker();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses; nextStarted is null because the settings intent from
        // the first round was already consumed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(StreetViewMapFragment.dataLoaded);
        assertNull(nextStarted());
    }

    @Test
    public void fetcherKeepsFixFromGpsUpdatesWhenNoProviderHasOne() {
        grantLocation();
        LocationFetcher fetcher = new LocationFetcher(app);
        // With no last known location on any provider, getLocation returns null after the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fetcher.getLocation());
        // Feeding a GPS update to the first registered listener makes getLocation return that
        // location.
        shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0)
                .onLocationChanged(at(LocationManager.GPS_PROVIDER, 40.7));
        assertEquals(40.7, fetcher.getLocation().getLatitude(), 0);
    }

    @Test
    public void fetcherTriesPlayServicesThenBestProviderThenGpsThenNetwork() {
        grantLocation();
        gps(false);
        fix(1, 0);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 2));
        // GPS is off, with a GPS fix at 1 and a network fix at 2: the idled fetcher returns 1 and
        // the other returns 2. Removing the network fix falls back to 1 although GPS is off, and
        // with GPS on and only a network fix at 3, the result is 3.
        assertEquals(1, fetch(true), 0);
        assertEquals(2, fetch(false), 0);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        assertEquals(1, fetch(false), 0);
        gps(true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 3));
        assertEquals(3, fetch(false), 0);
    }

    @Test
    public void fetcherWithoutFixAsksGpsUpdatesOnWorkerThread() throws Exception {
        grantLocation();
        LocationFetcher fetcher = new LocationFetcher(app);
        Throwable[] thrown = new Throwable[1];
        // getLocation runs off the main thread; the test only requires that it does not throw and
        // that one GPS listener ends up registered.
        Thread worker = new Thread(() -> {
            try {
                fetcher.getLocation();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertNull(thrown[0]);
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    /**
     * When connected is true, the main looper is idled right after construction, which the test
     * pairs with the Play Services source; otherwise the fetcher answers straight from the
     * location manager.
     */
    private double fetch(boolean connected) {
        LocationFetcher fetcher = new LocationFetcher(app);
        if (connected) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fetcher.getLocation().getLatitude();
    }
}
