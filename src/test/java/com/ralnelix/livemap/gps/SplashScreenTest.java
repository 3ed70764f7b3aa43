/*
 * Checks the launch path. The splash screen opens the home screen after a fixed wait when no
 * interstitial fills, or at once when one does. The time is driven by idling Robolectric's main
 * looper for set durations. MobileAds.fill is static state read during the splash, so the @After
 * puts it back to false for whichever test runs next.
 */
package com.ralnelix.livemap.gps;

import com.google.android.gms.ads.MobileAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashScreenTest extends AppTest {

    @After
    public void noFill() {
        MobileAds.fill = false;
    }

    /** The app's start: the manifest's launcher, run until the home screen opens. */
    @Test
    public void launcherOpensHomeScreenAfterNoFill() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = (SplashScreen) Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing has started after 1400 ms, but the home screen has started after 1500 ms, so the
        // no-fill wait ends inside that last 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent home = nextStarted();
        assertEquals(ActivityHomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With no fill the ad is never shown.
        assertEquals(0, splash.interstitialAd.timesShown);
        ActivityHomeScreen screen = Robolectric.buildActivity(ActivityHomeScreen.class, home).setup().get();
        settle();
        // This only prints the route from the launcher to the home screen and asserts nothing.
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", reached "
                + screen.getClass().getSimpleName() + ": " + screen.getTitle());
    }

    @Test
    public void applicationStartsBothAdSdks() {
        assertTrue(app instanceof MyApplication);
        assertTrue(com.facebook.ads.AudienceNetworkAds.initialized);
        // The ad SDK must receive an app id with the expected prefix.
        assertTrue(MobileAds.appId.startsWith("ca-app-pub-"));
    }

    @Test
    public void fillOpensHomeAtOnceAndShowsAdOnce() {
        MobileAds.fill = true;
        SplashScreen splash = start(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityHomeScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, splash.interstitialAd.timesShown);
        // A second load callback neither shows the ad again nor starts another home screen.
        new SplashAdListener(splash).onAdLoaded();
        assertEquals(1, splash.interstitialAd.timesShown);
        assertNull(nextStarted());
    }
}
