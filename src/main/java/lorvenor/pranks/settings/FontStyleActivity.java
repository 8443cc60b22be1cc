package lorvenor.pranks.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import lorvenor.pranks.quotes.QuoteListActivity;

public class FontStyleActivity extends QuoteListActivity {

    /**
     * Currently selected text color
     */
    public static int textColor;
    /**
     * Stores the common app settings
     */
    public static SharedPreferences preferences;
    /**
     * Shared by the settings listeners, which replace it before each write. It needs preferences
     * set first.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Applies the stored font size and text color settings to the quote views
     *
     * @param quoteText    {@link TextView} containing quote text
     * @param quoteSource  {@link TextView} containing quote source
     * @param quoteAuthor  {@link TextView} containing quote author
     * @param context      {@link Context} used to read the default preferences
     */
    public static void applyTextStyle(TextView quoteText, TextView quoteSource, TextView quoteAuthor, Context context) {
        // Also assigns the static preferences used by the settings listeners. Size is stored as a
        // string; if it is non-numeric, the exception is logged. Quote text size and color are
        // then skipped, while source and author colors stay applied.
        try {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            quoteSource.setTextColor(preferences.getInt("textColorPref", AppConstants.whiteColor));
            quoteAuthor.setTextColor(preferences.getInt("textColorPref", AppConstants.whiteColor));
            quoteText.setTextSize(Integer.valueOf(preferences.getString("fontSizePref", "18")));
            quoteText.setTextColor(preferences.getInt("textColorPref", AppConstants.whiteColor));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
