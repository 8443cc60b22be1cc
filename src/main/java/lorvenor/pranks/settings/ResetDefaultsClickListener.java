/*
 * Dialog handler that restores default settings: font size "18", white text color and "lang_guj"
 * for "lang_pref". It then refreshes a MainFragment and dismisses the dialog.
 */
package lorvenor.pranks.settings;

import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;

import quotes.ui.MainFragment;

public final class ResetDefaultsClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final View view;

    public ResetDefaultsClickListener(Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // FontStyleActivity.preferences must be set first; "18" is stored as a string to match the
        // getString read in applyTextStyle.
        FontStyleActivity.editor = FontStyleActivity.preferences.edit();
        FontStyleActivity.editor.putString("fontSizePref", "18");
        FontStyleActivity.editor.putInt("textColorPref", AppConstants.whiteColor);
        FontStyleActivity.editor.putString("lang_pref", "lang_guj");
        FontStyleActivity.editor.commit();
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).setupViews(view);
        }
        dialog.dismiss();
    }
}
