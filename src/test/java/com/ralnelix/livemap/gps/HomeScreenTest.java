/*
 * Covers ActivityHomeScreen under Robolectric. It checks that tabs switch between the four
 * sections and their titles, and that back opens the exit dialog with its native ad. It also
 * covers the nearby section's banner and search tiles and opening a famous place in a full
 * panorama. The static AudienceNetworkAds.fill decides whether ads load, and tests that set it
 * rely on noFill to reset it. Every tab tap is followed by settle, so the fragment transaction
 * finishes before the container is read.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralnelix.livemap.gpsroute.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreenTest extends AppTest {

    @After
    public void noFill() {
        // fill is static and would leak into later tests, so it is reset after each one.
        AudienceNetworkAds.fill = false;
    }

    private ActivityHomeScreen home() {
        ActivityHomeScreen home = start(ActivityHomeScreen.class);
        settle();
        return home;
    }

    /**
     * The fragment is read from R.id.container after settle, so it is the one this tap put there.
     */
    private Fragment tap(ActivityHomeScreen home, int tab) {
        home.findViewById(tab).performClick();
        settle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void tabsShowTheirSectionsAndTitles() {
        ActivityHomeScreen home = home();
        // Street view is the section shown on start, before any tab is tapped.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StreetViewMapFragment);
        assertEquals("Live Street View", home.getTitle());
        assertTrue(tap(home, R.id.tab_my_location) instanceof LocationFragment);
        assertEquals("My Location", home.getTitle());
        assertTrue(tap(home, R.id.tab_nearby) instanceof NearbyPlacesFragment);
        assertEquals("Nearby Places", home.getTitle());
        assertTrue(tap(home, R.id.tab_famous) instanceof FamousPlacesFragment);
        assertEquals("Famous Places", home.getTitle());
        assertTrue(tap(home, R.id.tab_street_view) instanceof StreetViewMapFragment);
        assertEquals("Live Street View", home.getTitle());
    }

    @Test
    public void backYesFinishes() {
        ActivityHomeScreen home = home();
        home.onBackPressed();
        Dialog exit = shownDialog();
        assertTrue(exit.isShowing());
        // With fill off, the ad container stays empty.
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.ad_container)).getChildCount());
        exit.findViewById(R.id.btYes).performClick();
        assertTrue(home.isFinishing());
    }

    /** The loaded ad moves into each new exit dialog, also when the last one was only cancelled. */
    @Test
    public void exitDialogShowsNativeAdAndNoClearsIt() {
        AudienceNetworkAds.fill = true;
        ActivityHomeScreen home = home();
        home.onBackPressed();
        shownDialog().cancel();
        home.onBackPressed();
        Dialog exit = shownDialog();
        ViewGroup ads = exit.findViewById(R.id.ad_container);
        // The ad's view is read as a TextView carrying "Ad".
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
        // The No button closes the dialog and empties the container but leaves the activity
        // running.
        exit.findViewById(R.id.btNo).performClick();
        assertFalse(exit.isShowing());
        assertEquals(0, ads.getChildCount());
        assertFalse(home.isFinishing());
    }

    @Test
    public void nearbyBannerShowsOnlyOnFill() {
        ActivityHomeScreen home = home();
        // The same tab is tapped twice, before and after fill is set, so the two banner containers
        // come from separate fragment views.
        View noFill = tap(home, R.id.tab_nearby).getView().findViewById(R.id.banner_container);
        AudienceNetworkAds.fill = true;
        View fill = tap(home, R.id.tab_nearby).getView().findViewById(R.id.banner_container);
        assertEquals(View.GONE, noFill.getVisibility());
        assertEquals(View.VISIBLE, fill.getVisibility());
    }

    @Test
    public void nearbyTilesSearchInGoogleMaps() {
        View nearby = tap(home(), R.id.tab_nearby).getView();
        nearby.findViewById(R.id.ll_Hospitel).performClick();
        // Each tile starts a geo search with a 0,0 origin and the place kind as query, bound to
        // the Google Maps app package.
        assertSearch("geo:0,0?q=hospitals");
        nearby.findViewById(R.id.ll_Police_Station).performClick();
        assertSearch("geo:0,0?q=police station");
    }

    private void assertSearch(String uri) {
        Intent search = nextStarted();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals(uri, search.getData().toString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void famousPlaceOpensFullPanoramaThere() {
        ListView list = tap(home(), R.id.tab_famous).getView().findViewById(R.id.list);
        // The list holds ten places, and the first row's image is created from fp_taj_mahal.
        assertEquals(10, list.getAdapter().getCount());
        ImageView picture = list.getChildAt(0).findViewById(R.id.img);
        assertEquals(R.drawable.fp_taj_mahal, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Position 3 should open StreetViewFull_Famous at that place's coordinates, with radius
        // 1000, the address hidden and the action bar off.
        list.performItemClick(null, 3, 3);
        Intent open = nextStarted();
        assertEquals(StreetViewFull_Famous.class.getName(), open.getComponent().getClassName());
        // Building the activity from the captured intent carries over whatever extras the list
        // click set.
        StreetViewFull_Famous full = Robolectric.buildActivity(StreetViewFull_Famous.class, open).setup().get();
        settle();
        StreetViewPanorama panorama = ((SupportStreetViewPanoramaFragment) full.getSupportFragmentManager()
                .findFragmentById(R.id.streetviewpanorama)).getPanorama();
        assertEquals(new LatLng(40.6887487, -74.0437915), panorama.getPosition());
        assertEquals(Integer.valueOf(1000), panorama.getRadius());
        assertEquals(View.GONE, full.findViewById(R.id.tv_address).getVisibility());
        assertFalse(full.getSupportActionBar().isShowing());
    }
}
