/*
 * Drives the my-location tab of the home screen under Robolectric and checks how it handles
 * permissions, GPS, the network, the map and the address panel. Each test first seeds the location
 * fix and geocoder answer it needs. It then calls open(), which starts the home screen, records
 * the permission request made at launch and clicks the location tab to reach the fragment.
 * answer() passes a grant or a denial to the activity's permission callback with request code 83.
 * Both home and streetViewRequest are set only in open(), so every other helper needs open() to
 * have run first.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralnelix.livemap.gpsroute.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LocationFragmentTest extends AppTest {
    ActivityHomeScreen home;
    PermissionsRequest streetViewRequest;

    private LocationFragment open() {
        home = start(ActivityHomeScreen.class);
        settle();
        // This is the request made at launch, before the tab is clicked, so a later assertNotSame
        // can prove that the tab makes a request of its own.
        streetViewRequest = shadowOf(home).getLastRequestedPermission();
        home.findViewById(R.id.tab_my_location).performClick();
        settle();
        // The tab replaces whatever fragment R.id.container holds, and the cast assumes that the
        // location tab put a LocationFragment there.
        return (LocationFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void answer(boolean granted) {
        // The shadow app's permission state is set to agree with the reported result, so any
        // re-check made inside the callback sees the same answer.
        if (granted) grantLocation(); else shadowOf(app).denyPermissions(LOCATION);
        // 0 and -1 are the platform's PERMISSION_GRANTED and PERMISSION_DENIED, and the same value
        // is sent for both location permissions.
        int result = granted ? 0 : -1;
        home.onRequestPermissionsResult(83, LOCATION, new int[]{result, result});
        settle();
    }

    private GoogleMap map(LocationFragment fragment) {
        return ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    private AlertDialog alert() {
        // Returns the most recently built alert, so a test must read it before anything builds
        // another one.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(int button) {
        alert().getButton(button).performClick();
        // The settle lets whatever the button queued run before the test asserts anything.
        settle();
    }

    @Test
    public void showsToastAndAsksForLocation() {
        open();
        assertEquals("Getting location please wait...", ShadowToast.getTextOfLatestToast());
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request must be a new object, because the tab has to ask again rather than leave the
        // launch request as the latest.
        assertNotSame(streetViewRequest, request);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        assertEquals(83, request.requestCode);
    }

    @Test
    public void grantShowsMarkerCameraAndAddress() {
        fix(39.78, -89.65);
        geocode(address("1 Main St", "Springfield", "IL", "USA", "62701"));
        LocationFragment fragment = open();
        grantLocation();
        // The callback is called directly here, not through answer(), so that the state can be
        // checked before any queued work runs.
        home.onRequestPermissionsResult(83, LOCATION, new int[]{0, 0});
        // gpsTracker is still null right after the callback, and the marker, camera and address
        // only appear after settle().
        assertNull(fragment.gpsTracker);
        settle();
        MarkerOptions marker = map(fragment).getMarkers().get(0);
        assertEquals("Springfield", marker.getTitle());
        assertEquals(39.78, marker.getPosition().latitude, 0);
        assertEquals(-89.65, map(fragment).getCamera().target.longitude, 0);
        // The camera zooms to 16 on the fix.
        assertEquals(16f, map(fragment).getCamera().zoom, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_address).getVisibility());
        // Street, city, state and country are joined with ", " and the postal code follows after a
        // single space.
        assertEquals("1 Main St, Springfield, IL, USA 62701", ((TextView) home.findViewById(R.id.addr)).getText().toString());
    }

    @Test
    public void geocoderDownStillMarksFixWithEmptyAddress() {
        fix(39.78, -89.65);
        // Even with the geocoder failing, the fix still gets a marker and the address panel still
        // shows, but both the title and the text are empty strings.
        TestGeocoder.fails = true;
        LocationFragment fragment = open();
        answer(true);
        assertEquals("", map(fragment).getMarkers().get(0).getTitle());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_address).getVisibility());
        assertEquals("", ((TextView) home.findViewById(R.id.addr)).getText().toString());
    }

    @Test
    public void copyShareAndNavigateHandOnTheFix() {
        fix(1.5, 2.5);
        // The state is null here, and the copied text below leaves it out instead of printing it,
        // which gives "1 Main St, Springfield, Land 1234".
        geocode(address("1 Main St", "Springfield", null, "Land", "1234"));
        open();
        answer(true);
        home.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1 Main St, Springfield, Land 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address Copyed", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link is built from the fix coordinates 1.5 and 2.5, not from the geocoded
        // address.
        assertEquals("Here is my location: http://maps.google.com/maps?saddr=1.5,2.5", share.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.navigation).performClick();
        Intent navigate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        assertEquals("http://maps.google.com/maps?saddr=1.5,2.5", navigate.getDataString());
        // Navigation sends the same link as an ACTION_VIEW intent aimed at the maps package.
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    @Test
    public void denialShowsAlertOrRetryDialog() {
        open();
        answer(false);
        // A denial with no rationale flag shows only the explanation message.
        assertEquals(UserMessages.locationPermissionMessage(), shadowOf(alert()).getMessage());
        // Once a rationale is wanted for each location permission, the next denial shows the
        // rationale dialog, and its positive button asks again.
        for (String permission : LOCATION)
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        answer(false);
        assertEquals(UserMessages.locationPermissionRationale(), shadowOf(alert()).getMessage());
        PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        click(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
        assertArrayEquals(LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void noNetworkShowsNoInternet() {
        grantLocation();
        // Permission is already granted, so the first thing that opening the tab does is report
        // the missing network.
        offline();
        open();
        assertEquals("No Internet", shadowOf(alert()).getTitle());
        assertEquals(UserMessages.noInternetMessage(), shadowOf(alert()).getMessage());
    }

    @Test
    public void gpsOffPromptOpensSettingsOrCancels() {
        grantLocation();
        gps(false);
        open();
        AlertDialog prompt = alert();
        assertEquals("Please enable GPS for get your location", shadowOf(prompt).getMessage());
        click(DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the system location-source settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
        // Clicking the tab again builds a new prompt, which the next assertion shows is a
        // different dialog.
        home.findViewById(R.id.tab_my_location).performClick();
        settle();
        assertNotSame(prompt, alert());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(alert().isShowing());
        // The settings intent was already taken off the queue above, so null here means that
        // Cancel started nothing.
        assertNull(nextStarted());
    }

    @Test
    public void mapTypeDialogHighlightsAndSetsType() {
        LocationFragment fragment = open();
        int[] rows = {R.id.rl_normal, R.id.rl_satellite, R.id.rl_terrain, R.id.rl_hybrid};
        int[] texts = {R.id.tv_normal, R.id.tv_satellite, R.id.tv_terrain, R.id.tv_hybrid};
        int red = app.getColor(R.color.solid_red);
        // Each pass reads the current type and then clicks row type % 4, so types 1 to 4 click
        // rows 1, 2, 3 and 0. The map goes 2, 3, 4 and then wraps back to 1, which reaches every
        // row.
        for (int type = 1; type <= 4; type++) {
            fragment.onOptionsItemSelected(new RoboMenuItem(R.id.map));
            Dialog dialog = shownDialog();
            for (int i = 0; i < 4; i++) {
                ColorDrawable background = (ColorDrawable) dialog.findViewById(texts[i]).getBackground();
                // Label i must carry the red background exactly when i equals the map type minus
                // one. A label with no background counts as not highlighted, and the null check
                // keeps getColor from running on null.
                assertEquals(i == map(fragment).getMapType() - 1, background != null && background.getColor() == red);
            }
            dialog.findViewById(rows[type % 4]).performClick();
            assertEquals(type % 4 + 1, map(fragment).getMapType());
            // Picking a row also closes the dialog.
            assertFalse(dialog.isShowing());
        }
    }
}
