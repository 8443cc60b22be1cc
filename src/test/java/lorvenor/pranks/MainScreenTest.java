/*
 * Drives the main quote-list screen under Robolectric. Each test first clears the static state,
 * then reaches the screen the way the splash opens it. The first test checks the toolbar's up
 * arrow, the quote count in the bundled database, the fragment and bottom-navigation wiring, the
 * single banner and its pause and resume, and the consent dialog. The second test feeds an empty
 * banner id. The third checks that BACK must be pressed twice to leave.
 */
package lorvenor.pranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lorvenor.pranks.ads.QuoteAdListener;
import lorvenor.pranks.quotes.QuoteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import quotes.ui.MainFragment;

import java.lang.reflect.Field;

import poissonavril.lorvenor.pranks.R;

/** J4 and J5: the main screen with its banner and consent form, and leaving it by BACK twice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // Static fields outlive a test in the same JVM, so without this reset one test's ads, page
        // or flags would carry into the next.
        TestApp.reset();
    }

    @Test
    public void mainScreenHoldsToolbarQuotesBannerAndConsentForm() throws Exception {
        ActivityController<QuoteListActivity> controller = TestApp.mainScreen();
        QuoteListActivity screen = controller.get();
        ActionBar bar = screen.getActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(screen.getDatabasePath("quote_db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(12, DatabaseUtils.queryNumEntries(database, "quote"));
        database.close();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.frame_container) instanceof MainFragment);
        // The navigation listener is read through reflection from a private field named listener,
        // so this test depends on that field name.
        Field navigation = BottomNavigationView.class.getDeclaredField("listener");
        navigation.setAccessible(true);
        assertSame(screen.navListener, navigation.get(screen.bottomNav));
        // Selecting share must report the item as handled, and currentFragment must still be the
        // fragment found in the container afterwards.
        assertTrue(screen.navListener.onNavigationItemSelected(new RoboMenuItem(R.id.share)));
        assertSame(screen.currentFragment, screen.getFragmentManager().findFragmentById(R.id.frame_container));

        assertEquals(1, screen.adContainer.getChildCount());
        assertSame(screen.bannerAd, screen.adContainer.getChildAt(0));
        // The work queued after a(null) only runs in idle(0), so the child count is checked after
        // it, where a second addView would show up.
        screen.bannerAd.a(null);
        TestApp.idle(0);
        assertEquals("a refreshed banner stays added once", 1, screen.adContainer.getChildCount());
        // The controller's pause and resume must reach the banner, which the test sees on
        // h.paused.
        controller.pause();
        assertTrue(screen.bannerAd.d_4.h.paused);
        controller.resume();
        assertFalse(screen.bannerAd.d_4.h.paused);

        // The consent form is the latest AlertDialog shown by the time setup has finished.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        assertEquals("Consent", shadowOf(consent).getTitle().toString());

        // Clicking the up arrow must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyBannerIdToastsTheFailureInsteadOfTheBanner() throws Exception {
        // The third id is the banner's, and it is empty here; the screen must then add no banner
        // view and leave h null, and the failure appears only as a toast.
        TestApp.database("a", "i", "", "p", "o");
        QuoteListActivity screen = TestApp.mainScreen().get();
        assertEquals(0, screen.adContainer.getChildCount());
        assertNull(screen.bannerAd.d_4.h);
        assertEquals("onAdFailedToLoad: loadAdError", ShadowToast.getTextOfLatestToast());

        // The test expects e() on a fresh QuoteAdListener for this screen to toast AdClosed.
        new QuoteAdListener(screen).e();
        assertEquals("AdClosed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        QuoteListActivity screen = TestApp.mainScreen().get();
        String toast = "S'il vous plaît appuyez à nouveau sur le bouton de retour pour quitter";
        screen.onBackPressed();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Idling exactly 2000 ms must already close the window, so the next press counts as a
        // first press again; a window still open at 2000 ms would fail this step.
        TestApp.idle(2000);
        // Clearing the toasts means the next assertion sees a new toast, not the one left by the
        // first press.
        ShadowToast.reset();
        screen.onBackPressed();
        assertEquals("after 2 s the first press toasts again", toast, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // No idle comes between this press and the previous one, so it falls within two seconds
        // and finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
