/*
 * Covers start-up, from the launcher splash to the quote list, with the ad ids read from a JSON
 * database file named by the database.json system property. Each test clears the statics first.
 * TestApp.database writes a temporary file and points the property at it. The tests then read the
 * outcome from the ad objects, the Ads, AdsConfig and ConsentInformation log lines, and the
 * app-open manager.
 */
package lorvenor.pranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import d.c.b.b.g.a.hn2;
import d.c.b.b.g.a.oo2;

import lorvenor.pranks.quotes.QuoteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J1 to J3: the splash, the ad ids of the remote database, the ads start-up and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void splashOpensTheQuoteListAfterSixSecondsAndShowsTheLoadedInterstitial() throws Exception {
        Activity splash = TestApp.launch().get();
        assertTrue(splash.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
        // 5900 ms falls just short of the splash's 6 s, so nothing has been started yet; the next
        // 100 ms crosses the mark.
        TestApp.idle(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(MyApplication.interstitialAd.a());
        // The flag is set here so that the later assertion shows the switch to the quote list
        // clears it.
        MyApplication.adLoadFailed = true;

        TestApp.idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(QuoteListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse("shown, so no longer loaded", MyApplication.interstitialAd.a());
        assertFalse(MyApplication.adLoadFailed);
    }

    @Test
    public void backOnTheSplashFinishesItAndDropsTheLaunchAndTheAd() throws Exception {
        Activity splash = TestApp.launch().get();
        // BACK before 6 s must cancel the pending switch: even after a full 6000 ms, no activity
        // is started and a() still reports true.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        TestApp.idle(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue("not shown", MyApplication.interstitialAd.a());
    }

    @Test
    public void theCallersReadTheirAdIdsFromTheDatabaseFile() throws Exception {
        // The five ids are all different, so each assertion shows which consumer read which field.
        TestApp.database("app-7", "i-7", "b-7", "pub-7", "o-7");
        QuoteListActivity screen = TestApp.mainScreen().get();
        assertEquals("app-7", oo2.c().c.appId);
        // The interstitial id is visible only as the end of an Ads log line.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.endsWith(": i-7")));
        assertEquals("b-7", screen.bannerAd.d_4.h.unitId);
        assertTrue(ShadowLog.getLogsForTag("ConsentInformation").stream().anyMatch(log -> log.msg.contains("[pub-7]")));
        assertTrue(TestApp.appOpenManager().isAdAvailable());
    }

    @Test
    public void anUnreadableDatabaseLoadsNoAd() throws Exception {
        // This path names no file, so the database cannot be read; every ad consumer must then
        // stay unset or empty rather than throw.
        System.setProperty("database.json", "no/such/database.json");
        QuoteListActivity screen = TestApp.mainScreen().get();
        assertNull(MyApplication.interstitialAd);
        assertFalse(oo2.c().d_4);
        assertNull(screen.bannerAd);
        assertEquals(0, screen.adContainer.getChildCount());
        assertFalse(TestApp.appOpenManager().isAdAvailable());
    }

    @Test
    public void adsStartOnceAndAClosedInterstitialReloadsTwoMinutesLater() throws Exception {
        TestApp.launch();
        // idle(0) runs the start-up work the application posted.
        TestApp.idle(0);
        hn2 manager = oo2.c().c;
        assertTrue(manager.initialized);
        // After the reset no database property is set, so this is the app id used without a file.
        assertEquals("stand-in-app~0001", manager.appId);

        // The flag is cleared by hand and onCreate runs again. The same object must come back with
        // the flag still false, which shows the start-up does not run a second time.
        manager.initialized = false;
        RuntimeEnvironment.getApplication().onCreate();
        TestApp.idle(0);
        assertSame(manager, oo2.c().c);
        assertFalse("initialised a second time", manager.initialized);

        // The idles are split into 119 999 ms and 1 ms so that a() is pinned to turn true exactly
        // 120 000 ms after f().
        MyApplication.interstitialAd.f();
        TestApp.idle(119_999);
        assertFalse(MyApplication.interstitialAd.a());
        TestApp.idle(1);
        assertTrue(MyApplication.interstitialAd.a());
    }

    @Test
    public void aFailedInterstitialIsRetriedOnceAndTheSplashGoesOnWithoutIt() throws Exception {
        // The interstitial id is empty here. The test expects exactly two load lines with that
        // empty id, a first try and one retry, and then adLoadFailed set.
        TestApp.database("app-7", "", "b-7", "pub-7", "o-7");
        TestApp.idle(1000);
        assertTrue(MyApplication.adLoadFailed);
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Interstitial load: ")).count());

        Activity splash = TestApp.launch().get();
        // The splash must still move on at 6 s without the ad and log that it was not loaded.
        TestApp.idle(6000);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("AdsConfig").stream().anyMatch(log -> log.msg.contains("wasn't loaded yet")));
    }
}
