/*
 * Covers the map activity, the current-location activity, the web view and the main activity. Four
 * assertion helpers are shared by MapsActivity and Activity_CurrentLocation, so both activities
 * must behave alike. located() grants location, sets the fix to EIFFEL with a Paris address, then
 * starts and settles the given activity. The permission helper passes results straight to
 * onRequestPermissionsResult with code 83 and reads the latest alert after each one.
 */
package com.ralnelix.livemap.gps;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralnelix.livemap.gpsroute.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class OtherScreensTest extends AppTest {
    /**
     * The same constant feeds both the fix and the expected values, because LatLng equality
     * compares the exact doubles.
     */
    static final LatLng EIFFEL = new LatLng(48.858844, 2.294351);

    private <T extends Activity> T located(Class<T> type) {
        // Permission, fix and geocoder answer are all set before start(), so the activity finds
        // them as it starts up.
        grantLocation();
        fix(EIFFEL.latitude, EIFFEL.longitude);
        geocode(address("Champ de Mars", "Paris", "Ile-de-France", "France", "75007"));
        T activity = start(type);
        settle();
        return activity;
    }

    private static StreetViewPanorama panorama(FragmentActivity activity) {
        return ((SupportStreetViewPanoramaFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.steet_view_panorama)).getPanorama();
    }

    /** Moves the panorama nowhere: only the no-view layout shows; back at a place, the panorama. */
    private void assertLayoutSwitch(FragmentActivity activity) {
        View street = activity.findViewById(R.id.li_streetview), none = activity.findViewById(R.id.li_noview);
        assertEquals(View.VISIBLE, street.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
        // A null position means there is no panorama, and the cast picks the setPosition(LatLng)
        // overload.
        panorama(activity).setPosition((LatLng) null);
        settle();
        assertEquals(View.GONE, street.getVisibility());
        assertEquals(View.VISIBLE, none.getVisibility());
        panorama(activity).setPosition(EIFFEL);
        settle();
        assertEquals(View.VISIBLE, street.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
    }

    /**
     * Asks for both permissions (83); a denial with rationale offers to ask again for what is still
     * missing, one without rationale only explains.
     */
    private void assertPermissionDialogs(Activity activity) {
        // The activity asks on start, so this settle lets that request be recorded before it is
        // read.
        settle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(83, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(LOCATION, shadow.getLastRequestedPermission().requestedPermissions);
        // Both permissions are denied, but only fine location gets the rationale flag, and that
        // one flag is enough to show the retry dialog.
        shadowOf(app).denyPermissions(LOCATION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        activity.onRequestPermissionsResult(83, LOCATION, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(UserMessages.locationPermissionRationale(), shadowOf(retry).getMessage().toString());
        assertEquals("Give Permission", retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", retry.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Fine location is granted before the retry, so the retry asks for coarse location alone,
        // as the one-element request below shows.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertArrayEquals(new String[] {ACCESS_COARSE_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);
        // Denying coarse location, which has no rationale flag, ends in the explanation alert
        // instead of another retry.
        activity.onRequestPermissionsResult(83, new String[] {ACCESS_COARSE_LOCATION}, new int[] {PERMISSION_DENIED});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(denied.isShowing());
        assertEquals(UserMessages.locationPermissionMessage(), shadowOf(denied).getMessage().toString());
    }

    private void assertGpsDialog(Class<? extends Activity> type) {
        grantLocation();
        gps(false);
        start(type);
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The GPS prompt is recognised by its title and its positive button text rather than by
        // its message.
        assertEquals("Use Location?", shadowOf(dialog).getTitle().toString());
        assertEquals("Enable GPS", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    private void assertSearchOpensWebView(Activity activity) {
        settle();
        activity.findViewById(R.id.tv_search).performClick();
        // Clicking the search text starts ActivityWebView.
        assertEquals(ActivityWebView.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mapsMarksFixAndStandsPanoramaThere() {
        MapsActivity maps = located(MapsActivity.class);
        GoogleMap map = ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        MarkerOptions marker = map.getMarkers().get(0);
        assertEquals(EIFFEL, marker.getPosition());
        assertEquals("Paris", marker.getTitle());
        // The map's minimum zoom is set to 10.
        assertEquals(10f, map.getMinZoomPreference(), 0f);
        // Both the camera and the panorama sit on the fix.
        assertEquals(EIFFEL, map.getCamera().target);
        assertEquals(EIFFEL, panorama(maps).getPosition());
        assertLayoutSwitch(maps);
    }

    @Test
    public void mapsAsksForPermissions() {
        assertPermissionDialogs(start(MapsActivity.class));
    }

    @Test
    public void mapsAsksToEnableGps() {
        assertGpsDialog(MapsActivity.class);
    }

    @Test
    public void mapsSearchOpensWebView() {
        assertSearchOpensWebView(start(MapsActivity.class));
    }

    @Test
    public void currentLocationStandsPanoramaAtFix() {
        Activity_CurrentLocation current = located(Activity_CurrentLocation.class);
        assertEquals(EIFFEL, panorama(current).getPosition());
        // The panorama is searched within a radius of 1000 around the fix.
        assertEquals(Integer.valueOf(1000), panorama(current).getRadius());
        assertLayoutSwitch(current);
    }

    @Test
    public void currentLocationAsksForPermissions() {
        assertPermissionDialogs(start(Activity_CurrentLocation.class));
    }

    @Test
    public void currentLocationAsksToEnableGps() {
        assertGpsDialog(Activity_CurrentLocation.class);
    }

    @Test
    public void currentLocationSearchOpensWebView() {
        assertSearchOpensWebView(start(Activity_CurrentLocation.class));
    }

    @Test
    public void webViewShowsMapsPage() {
        WebView web = start(ActivityWebView.class).findViewById(R.id.webview);
        // The web view loads the maps page as soon as the activity starts.
        assertEquals("http://maps.google.com/maps", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void mainActivityShowsItsLayout() {
        ViewGroup content = (ViewGroup) shadowOf(start(MainActivity.class)).getContentView();
        // The first child of the content view shows the app name string.
        assertEquals(app.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
