/*
 * Runs the app once from its launcher activity past the splash, then prints the screen it reached
 * and the quote on the pager's current page. It asserts nothing and fails only if a step throws.
 */
package lorvenor.pranks;

import android.widget.TextView;

import lorvenor.pranks.quotes.QuoteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quotes.ui.MainFragment;

import poissonavril.lorvenor.pranks.R;

/** The README's start: the app under Robolectric, from its launcher, past the splash's 6 s. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        QuoteListActivity screen = TestApp.mainScreen().get();
        TextView quote = MainFragment.pager.getChildAt(MainFragment.pager.getCurrentItem()).findViewById(R.id.description);
        System.out.println("Screen shown: " + screen.getClass().getSimpleName());
        System.out.println("Quote on its page: " + quote.getText());
    }
}
