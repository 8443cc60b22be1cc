/*
 * Exercises the quote pager and the menu actions of the main screen: paging by swipe and its
 * one-second scroll, flipping between the Hindi and English columns, sharing as text or as a PNG,
 * the store links, and the dialog for font size and colour. setUp resets the statics, makes
 * AsyncTasks run on the calling thread and opens the main screen. The helpers read one page's
 * quote view, feed a three-event swipe, and unwrap the intent inside a chooser.
 */
package lorvenor.pranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import lorvenor.pranks.quotes.CustomViewPager;
import lorvenor.pranks.quotes.QuoteListActivity;
import lorvenor.pranks.settings.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import quotes.ui.MainFragment;

import java.io.File;

import poissonavril.lorvenor.pranks.R;

/** J6 to J11: browsing the quotes, language, sharing, store links, font size and colour. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * This is the first quote of the default language column, expected on page 0 at start and
     * after the font reset.
     */
    private static final String FIRST_HINDI = "आज मेरी बिल्ली ने मुझे नौकरी से निकाल दिया।";

    private QuoteListActivity screen;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        // Because each AsyncTask runs inline, any task the screen starts has finished when the
        // call that started it returns, so no executor needs waiting for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = TestApp.mainScreen().get();
    }

    /**
     * The pager makes every page at once and adds them in position order, so the child index
     * equals the page number.
     */
    private TextView quote(int page) {
        return MainFragment.pager.getChildAt(page).findViewById(R.id.description);
    }

    /**
     * The three events are DOWN, MOVE and UP, all at height 100. The MOVE goes past the touch
     * slop, so the pager starts dragging. The UP is also past the slop, so it turns exactly one
     * page; a move from right to left goes forward.
     */
    private void swipe(CustomViewPager pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /**
     * Sharing goes through a chooser, so the real intent is the chooser's EXTRA_INTENT. Checking
     * the chooser action first gives a clear failure if a plain intent was started instead.
     */
    private Intent chosen() {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void pagerShowsAQuoteAPageAndASwipeMovesOnePageInOneSecond() {
        CustomViewPager pager = MainFragment.pager;
        assertEquals(12, pager.getChildCount());
        assertEquals(FIRST_HINDI, quote(0).getText().toString());
        assertNotNull(quote(0).getTypeface());
        // getTextSize is in pixels, and dividing by scaledDensity gives back sp, here 18; the 0.01
        // tolerance absorbs rounding.
        assertEquals(18f, quote(0).getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(Color.WHITE, quote(0).getCurrentTextColor());

        int width = pager.getWidth();
        assertTrue(width > 0);
        // This swipe goes from 80% to 20% of the width, so dx is -0.6 × width; being negative, it
        // targets current + 1.
        swipe(pager, width * 0.8f, width * 0.2f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, AppConstants.currentPage);
        // The two idles of 900 and 150 ms bracket the one-second scroll: the pager is short of
        // width after 900 ms and exactly at width after 1050 ms.
        TestApp.idle(900);
        assertTrue("still scrolling after 900 ms", pager.getScrollX() < width);
        TestApp.idle(150);
        assertEquals(width, pager.getScrollX());

        swipe(pager, width * 0.2f, width * 0.8f);
        assertEquals(0, pager.getCurrentItem());
        // A backward swipe on page 0 targets max(0, 0 - 1) = 0, so the page stays.
        swipe(pager, width * 0.2f, width * 0.8f);
        assertEquals("no page before the first", 0, pager.getCurrentItem());

        // setCurrentItem jumps straight to page 5. Rebuilding the views through setupViews must
        // then keep page 5 rather than go back to 0.
        pager.setCurrentItem(5);
        MainFragment.instance.setupViews(MainFragment.rootView);
        assertEquals("kept when the pager is rebuilt", 5, pager.getCurrentItem());
    }

    @Test
    public void languageFlipsBetweenTheTwoColumns() {
        // The language item toggles lang_pref: from the default it becomes lang_eng, and page 0
        // switches to the English column.
        shadowOf(screen).clickMenuItem(R.id.language);
        assertEquals("lang_eng", PreferenceManager.getDefaultSharedPreferences(screen).getString("lang_pref", null));
        assertEquals("Today my cat fired me.", quote(0).getText().toString());

        shadowOf(screen).clickMenuItem(R.id.language);
        assertEquals(FIRST_HINDI, quote(0).getText().toString());
    }

    @Test
    public void shareAsTextSendsTheCurrentQuote() {
        // Page 2 is chosen so the shared text must be the third quote's uni field, which a share
        // of page 0 would not match.
        MainFragment.pager.setCurrentItem(2);
        shadowOf(screen).clickMenuItem(R.id.share);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share As", shadowOf(dialog).getTitle().toString());
        // In the Share As list, item 0 leads to the text share and item 1 to the image share.
        shadowOf(dialog).clickOnItem(0);

        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(MainFragment.instance.quotes.get(2).get("uni"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsImageAsksPermissionsWritesThePngAndSendsIt() {
        MainFragment.pager.setCurrentItem(3);
        File folder = new File(Environment.getExternalStorageDirectory(), "quotes");
        // There are two shares in a row: the files must be numbered quotes1.PNG and then
        // quotes2.PNG, and after the loop the first file must be gone.
        for (int share = 1; share <= 2; share++) {
            View top = ((View) MainFragment.rootView.getParent()).findViewById(R.id.top);
            shadowOf(screen).clickMenuItem(R.id.share);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            // idle(0) runs the work the share posted on the main looper before the chooser is
            // looked for.
            TestApp.idle(0);

            Intent send = chosen();
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // A file URI's path compares directly with the path of the PNG expected under the
            // quotes folder of external storage.
            assertEquals("file", stream.getScheme());
            assertEquals(new File(folder, "quotes" + share + ".PNG").getPath(), stream.getPath());
            assertTrue(new File(folder, "quotes" + share + ".PNG").length() > 0);
            assertEquals(3, MainFragment.pager.getCurrentItem());
            // The top view's background must equal entry 3 of androidcolors, the same index as the
            // current page.
            int[] colors = screen.getResources().getIntArray(R.array.androidcolors);
            assertEquals(colors[3], ((ColorDrawable) top.getBackground()).getColor());
        }
        assertFalse("older images are deleted", new File(folder, "quotes1.PNG").exists());
        // Only the last permission request is checked, and it must ask for both permissions in
        // this order.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[1]);
    }

    @Test
    public void storeLinksOpenTheAppAndTheDeveloperPages() {
        // Rate us must start an intent whose data is playStoreUrl; More apps must use ACTION_VIEW
        // on developerUrl.
        shadowOf(screen).clickMenuItem(R.id.menu_rateus);
        assertEquals(AppConstants.playStoreUrl, shadowOf(screen).getNextStartedActivity().getDataString());
        shadowOf(screen).clickMenuItem(R.id.Moreapp);
        Intent developer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals(AppConstants.developerUrl, developer.getDataString());
    }

    @Test
    public void fontStyleDialogSetsSizeAndColourAndResetsThem() {
        shadowOf(screen).clickMenuItem(R.id.font_style);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText size = dialog.findViewById(R.id.fontSize);
        SeekBar seek = dialog.findViewById(R.id.fontSeek);
        // 18 is the size the dialog shows before any size preference is saved.
        assertEquals("18", size.getText().toString());

        size.setText("40");
        // Typing 40 must be turned into 35, the upper bound.
        assertEquals("clamped to the largest size", "35", size.getText().toString());
        // Moving the bar only updates the field. The size is saved and applied when tracking
        // stops, so that callback is called by hand here, because setProgress raises no touch
        // events.
        seek.setProgress(7);
        assertEquals("25", size.getText().toString());
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals("25", PreferenceManager.getDefaultSharedPreferences(screen).getString("fontSizePref", null));
        assertEquals(25f, quote(0).getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // Three ways out of the dialog are checked in turn: the close view, the negative button,
        // and picking a colour.
        dialog.findViewById(R.id.close).performClick();
        assertFalse("closed", dialog.isShowing());
        shadowOf(screen).clickMenuItem(R.id.font_style);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's click hands the dismiss to the dialog's handler, so idle(0) runs it before
        // isShowing is checked.
        TestApp.idle(0);
        assertFalse("cancelled", dialog.isShowing());

        shadowOf(screen).clickMenuItem(R.id.font_style);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = dialog.findViewById(R.id.colorGrid);
        // No layout pass has created the grid's children, so the shadow fills them from the
        // adapter; without this, getChildAt(2) would be null.
        shadowOf(grid).populateItems();
        // Grid position 2 is expected to give #014BA3, and picking a colour also closes the
        // dialog.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        assertEquals(Color.parseColor("#014BA3"), quote(0).getCurrentTextColor());
        assertFalse(dialog.isShowing());

        // Switching to English first shows that the positive button resets the language too, back
        // to the Hindi column, along with the size and colour.
        shadowOf(screen).clickMenuItem(R.id.language);
        shadowOf(screen).clickMenuItem(R.id.font_style);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
        assertEquals(18f, quote(0).getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(Color.WHITE, quote(0).getCurrentTextColor());
        assertEquals(FIRST_HINDI, quote(0).getText().toString());
    }
}
