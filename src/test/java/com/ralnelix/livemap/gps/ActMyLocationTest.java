/*
 * Drives Act_MyLocation under Robolectric on top of the AppTest device setup. Each test first
 * arranges permission, GPS, network, the last known fix and the geocoder's answers, then starts
 * the activity and lets queued work settle. It then inspects the map, views, dialogs, toasts,
 * clipboard and started intents. The helpers stack: located grants permission and plants a fix
 * before open starts and settles the activity, so both are in place when the screen is created.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

public class ActMyLocationTest extends AppTest {

    private Act_MyLocation open() {
        Act_MyLocation activity = start(Act_MyLocation.class);
        settle();
        return activity;
    }

    /**
     * Order matters: permission and the last known fix must exist before start, or the activity is
     * created without them.
     */
    private Act_MyLocation located(double lat, double lng) {
        grantLocation();
        fix(lat, lng);
        return open();
    }

    private GoogleMap map(Act_MyLocation activity) {
        // The cast assumes the R.id.map fragment is a SupportMapFragment; the map it returns
        // exposes the markers and camera the asserts read.
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    private AlertDialog alert() {
        // Returns the most recently shown AlertDialog, so it must be called after the action that
        // shows the dialog under test.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void fixShowsMarkerAndAddress() {
        // A null state drops the admin area, so the expected text is line, city, then country and
        // postal code joined by a space: "1 Main St, Springfield, Land 1234".
        geocode(address("1 Main St", "Springfield", null, "Land", "1234"));
        Act_MyLocation activity = located(39.78, -89.65);
        MarkerOptions marker = map(activity).getMarkers().get(0);
        // The marker title is the fix as "lat,lng", and the camera is checked at zoom 16.
        assertEquals("39.78,-89.65", marker.getTitle());
        assertEquals(-89.65, marker.getPosition().longitude, 0);
        assertEquals(16f, map(activity).getCamera().zoom, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_address).getVisibility());
        assertEquals("1 Main St, Springfield, Land 1234", ((TextView) activity.findViewById(R.id.addr)).getText().toString());
    }

    @Test
    public void copyAndShareHandOnTheFix() {
        // With a state present it becomes one more comma part: "1 Main St, Springfield, IL, USA
        // 62701".
        geocode(address("1 Main St", "Springfield", "IL", "USA", "62701"));
        Act_MyLocation activity = located(1.5, 2.5);
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1 Main St, Springfield, IL, USA 62701", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address Copyed", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser; the real share intent sits in EXTRA_INTENT and its link
        // uses the raw coordinates 1.5,2.5, not the address.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Here is my location: http://maps.google.com/maps?saddr=1.5,2.5", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noNetworkShowsNoInternet() {
        grantLocation();
        // Both Wi-Fi and mobile info are cleared while location stays granted, so the No Internet
        // alert is the one expected.
        offline();
        open();
        assertEquals("No Internet", shadowOf(alert()).getTitle());
        assertEquals(UserMessages.noInternetMessage(), shadowOf(alert()).getMessage());
    }

    @Test
    public void gpsOffPromptOpensSettings() {
        grantLocation();
        gps(false);
        open();
        assertEquals("Please enable GPS for get your location", shadowOf(alert()).getMessage());
        // The positive button, followed by settle, is expected to start the system location source
        // settings screen.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void rationaleDenialAsksAgainOnGivePermission() {
        // Started without permission, the activity is expected to request both location
        // permissions.
        Act_MyLocation activity = open();
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(LOCATION, first.requestedPermissions);
        // Marking the rationale as showable for both permissions makes the denial below lead to
        // the rationale dialog.
        for (String permission : LOCATION)
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // Code 83 with -1 for each entry reports both permissions denied; the repeat request is
        // expected to reuse 83.
        activity.onRequestPermissionsResult(83, LOCATION, new int[]{-1, -1});
        settle();
        assertEquals(UserMessages.locationPermissionRationale(), shadowOf(alert()).getMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // A new request object, different from the first, shows the positive button asked again.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertEquals(83, shadowOf(activity).getLastRequestedPermission().requestCode);
        grantLocation();
        fix(39.78, -89.65);
        // A grant of 0 for both entries; locator is still null right after the callback, and the
        // marker only appears once settle runs the pending work.
        activity.onRequestPermissionsResult(83, LOCATION, new int[]{0, 0});
        assertNull(activity.locator);
        settle();
        assertEquals(39.78, map(activity).getMarkers().get(0).getPosition().latitude, 0);
    }

    @Test
    public void chosenMapTypeIsSet() {
        Act_MyLocation activity = open();
        // Choosing the R.id.map menu item opens the map type dialog; the hybrid row should set
        // type 4 (GoogleMap hybrid) and close it.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.map));
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.rl_hybrid).performClick();
        assertEquals(4, map(activity).getMapType());
        assertFalse(dialog.isShowing());
    }
}
