/*
 * Tests the street-view fragment that the home screen puts in R.id.container, in which a map
 * marker and a panorama follow one shared point that is also copied to
 * ActivityHomeScreen.lastLocation. openHome() starts the home screen, settles and keeps the
 * fragment, and map() and panorama() read its fields directly. Without a grant the fragment sits
 * at START and shows a dialog whose Continue button asks for location with code 83. The grant,
 * denial, offline and GPS-off cases branch from that point. assertMarkedAt() checks that one
 * marker, the camera and the panorama all sit on the given point.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralnelix.livemap.gpsroute.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StreetViewMapFragmentTest extends AppTest {
    static final LatLng START = new LatLng(40.7828208, -73.9604418);
    /**
     * 0 and -1 are the platform's granted and denied codes, sent for both location permissions.
     */
    static final int[] GRANTED = {0, 0}, DENIED = {-1, -1};
    ActivityHomeScreen home;
    StreetViewMapFragment fragment;

    private void openHome() {
        home = start(ActivityHomeScreen.class);
        settle();
        fragment = (StreetViewMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void assertMarkedAt(LatLng at) {
        // The marker is read from the end of the list, and the next line requires the list to hold
        // exactly one.
        MarkerOptions marker = map().getMarkers().get(map().getMarkers().size() - 1);
        assertEquals(1, map().getMarkers().size());
        assertEquals(at, marker.getPosition());
        assertEquals(at, map().getCamera().target);
        assertEquals(at, panorama().getPosition());
    }

    private GoogleMap map() {
        return fragment.googleMap;
    }

    private StreetViewPanorama panorama() {
        return fragment.streetViewPanorama;
    }

    private void select(int id) {
        fragment.onOptionsItemSelected(new RoboMenuItem(id));
    }

    private String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void panoramaReadyMarksMapAndSetsLastLocation() {
        openHome();
        assertMarkedAt(START);
        // The first view opens at zoom 13.
        assertEquals(13f, map().getCamera().zoom, 0);
        // lastLocation is static, so each test checks it right after the action that should set
        // it.
        assertEquals(START, ActivityHomeScreen.lastLocation);
        assertEquals(View.VISIBLE, fragment.streetViewLayout.getVisibility());
        assertEquals(View.GONE, fragment.noViewLayout.getVisibility());
    }

    @Test
    public void continueAndGrantMarkFixWithCity() {
        openHome();
        Dialog dialog = shownDialog();
        // Continue closes the dialog and makes the code-83 request for both permissions.
        dialog.findViewById(R.id.btContinue).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(83, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        grantLocation();
        fix(48.8566, 2.3522);
        geocode(address("1 Rue", "Paris", "Ile-de-France", "France", "75001"));
        home.onRequestPermissionsResult(83, LOCATION, GRANTED);
        // locationHelper is still null right after the callback, and the lookup only takes effect
        // once tasks run.
        assertNull(fragment.locationHelper);
        // Every task queued on the background scheduler runs before the main looper is stepped.
        background.runAll();
        // Up to the marker task (which clears allowAutoLoad), before the panorama's answer
        // replaces its marker.
        while (fragment.allowAutoLoad && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        LatLng paris = new LatLng(48.8566, 2.3522);
        MarkerOptions marker = map().getMarkers().get(map().getMarkers().size() - 1);
        assertEquals(paris, marker.getPosition());
        assertEquals("Paris", marker.getTitle());
        assertEquals(paris, map().getCamera().target);
        assertEquals(paris, panorama().getPosition());
        // The panorama looks within a radius of 1000 of the point.
        assertEquals(Integer.valueOf(1000), panorama().getRadius());
        // A grant turns on both the my-location layer and its button.
        assertTrue(map().isMyLocationEnabled());
        assertTrue(map().getUiSettings().getMyLocationButtonEnabled());
        settle();
        // lastLocation is only updated once the remaining main-looper tasks have run.
        assertEquals(paris, ActivityHomeScreen.lastLocation);
    }

    @Test
    public void denialShowsRationaleThatAsksAgainElseAnAlertEach() {
        openHome();
        shownDialog().findViewById(R.id.btContinue).performClick();
        shadowOf(app).denyPermissions(LOCATION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        home.onRequestPermissionsResult(83, LOCATION, DENIED);
        // A denial leaves the my-location layer off.
        assertFalse(map().isMyLocationEnabled());
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(UserMessages.locationPermissionRationale(), alertMessage());
        // The rationale's positive button brings back the Continue dialog instead of asking for
        // permission directly.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotNull(shownDialog().findViewById(R.id.btContinue));
        assertTrue(shownDialog().isShowing());
        shownDialog().findViewById(R.id.btContinue).performClick();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        int shown = ShadowDialog.getShownDialogs().size();
        home.onRequestPermissionsResult(83, LOCATION, DENIED);
        // Without a rationale, a single denial shows two dialogs, and the latest one carries the
        // permission message.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertEquals(UserMessages.locationPermissionMessage(), alertMessage());
    }

    @Test
    public void cancelClosesDialogAndResumeAsksAgain() {
        ActivityController<ActivityHomeScreen> controller = Robolectric.buildActivity(ActivityHomeScreen.class).setup();
        settle();
        Dialog dialog = shownDialog();
        // A resume while the dialog is still showing keeps that same dialog instead of stacking a
        // new one.
        controller.pause().resume();
        settle();
        assertSame(dialog, shownDialog());
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without making any permission request.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        controller.pause().resume();
        settle();
        // After a cancel, the next resume builds a fresh dialog.
        assertNotSame(dialog, shownDialog());
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void offlineShowsNoInternetAlert() {
        grantLocation();
        offline();
        openHome();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet", shadowOf(alert).getTitle().toString());
        assertEquals(UserMessages.noInternetMessage(), alertMessage());
        // The negative button of the No Internet alert closes it.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void gpsOffShowsEnableGpsDialog() {
        grantLocation();
        gps(false);
        openHome();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Use Location?", shadowOf(alert).getTitle().toString());
        assertTrue(alert.isShowing());
    }

    @Test
    public void mapClickMovesMarkerAndPanorama() {
        grantLocation();
        fix(48.8566, 2.3522);
        openHome();
        LatLng point = new LatLng(51.5, -0.12);
        map().getMapClickListener().onMapClick(point);
        // The zoom of 14 is already set inside the click handler, while the marker, panorama and
        // lastLocation only follow after the settle.
        assertEquals(14f, map().getCamera().zoom, 0);
        settle();
        assertMarkedAt(point);
        assertEquals(Integer.valueOf(1000), panorama().getRadius());
        assertEquals(point, ActivityHomeScreen.lastLocation);
    }

    @Test
    public void myLocationButtonReloads() {
        grantLocation();
        fix(48.8566, 2.3522);
        openHome();
        assertEquals(new LatLng(48.8566, 2.3522), panorama().getPosition());
        // The fix changes before the click, so the reload should land on the new point, not the
        // old one.
        fix(51.5, -0.12);
        // The listener returns false, which under the Maps API lets the map also run its default
        // my-location behaviour.
        assertFalse(map().getMyLocationButtonListener().onMyLocationButtonClick());
        assertEquals("Getting location around you.", ShadowToast.getTextOfLatestToast());
        settle();
        assertMarkedAt(new LatLng(51.5, -0.12));
    }

    @Test
    public void pickedPlaceMovesPanorama() {
        openHome();
        select(R.id.action_search);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // A cancelled picker leaves the panorama at START.
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(START, panorama().getPosition());
        select(R.id.action_search);
        picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // The picked place arrives as latitude and longitude extras, and the view moves to exactly
        // 35.0 and 139.0.
        Intent result = new Intent().putExtra(PlaceAutocomplete.EXTRA_LATITUDE, 35.0)
                .putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, 139.0);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, result);
        settle();
        assertMarkedAt(new LatLng(35.0, 139.0));
        assertEquals(new LatLng(35.0, 139.0), ActivityHomeScreen.lastLocation);
    }

    @Test
    public void mapTypeDialogHighlightsAndSets() {
        openHome();
        int[] rows = {R.id.rl_normal, R.id.rl_satellite, R.id.rl_terrain, R.id.rl_hybrid};
        int[] labels = {R.id.tv_normal, R.id.tv_satellite, R.id.tv_terrain, R.id.tv_hybrid};
        // Passes i = 3 down to 0 click rows 3, 2, 1 and 0, setting types 4, 3, 2 and 1. The pass
        // at i = -1 only checks the highlight after the last choice and breaks before rows[-1]
        // would be read.
        for (int i = 3; i >= -1; i--) {
            select(R.id.map);
            Dialog dialog = shownDialog();
            for (int j = 0; j < 4; j++) {
                boolean current = j == map().getMapType() - 1;
                Object bg = dialog.findViewById(labels[j]).getBackground();
                // instanceof also handles a label with no background, which counts as not
                // highlighted.
                assertEquals(current, bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() == 0xFFF44336);
            }
            if (i < 0) {
                break;
            }
            dialog.findViewById(rows[i]).performClick();
            assertEquals(i + 1, map().getMapType());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void fullViewOpensAtLastLocationElseNoViewAndToast() {
        openHome();
        select(R.id.full);
        Intent intent = nextStarted();
        assertEquals(StreetViewFull.class.getName(), intent.getComponent().getClassName());
        StreetViewFull full = Robolectric.buildActivity(StreetViewFull.class, intent).setup().get();
        settle();
        StreetViewPanorama fullPanorama = ((SupportStreetViewPanoramaFragment) full.getSupportFragmentManager()
                .findFragmentById(R.id.streetviewpanorama)).getPanorama();
        // The full view opens at the last location with the action bar hidden.
        assertEquals(START, fullPanorama.getPosition());
        assertFalse(full.getSupportActionBar().isShowing());
        // A null panorama change means there is no street view at the point, so the layouts swap,
        // the full view is refused with a toast and nothing starts.
        panorama().getChangeListener().onStreetViewPanoramaChange(null);
        assertEquals(View.GONE, fragment.streetViewLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.noViewLayout.getVisibility());
        select(R.id.full);
        assertEquals("Street location not available", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
