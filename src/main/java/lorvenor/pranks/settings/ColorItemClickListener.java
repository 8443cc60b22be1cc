/*
 * Handles a tap on one of twelve color cells. The position picks an entry of
 * ColorGridAdapter.colorTable, and that entry prefixed with "#" becomes
 * FontStyleActivity.textColor. The color is saved under "textColorPref", a MainFragment is
 * refreshed, and the dialog closes.
 */
package lorvenor.pranks.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import ui.adapters.ColorGridAdapter;
import quotes.ui.MainFragment;

public final class ColorItemClickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    /**
     * Must be an Activity, since onItemClick casts it.
     */
    public final Context context;
    public final Fragment fragment;
    /**
     * Root view handed to MainFragment.setupViews for the refresh.
     */
    public final View view;

    public ColorItemClickListener(Dialog dialog, Context context, Fragment fragment, View view) {
        this.dialog = dialog;
        this.context = context;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Positions fill the table row by row, three per row: position p reads colorTable[p / 3][p
        // % 3], so position 7 reads colorTable[2][1]. Each entry must be hex that parseColor
        // accepts after "#", or it throws IllegalArgumentException.
        switch (position) {
            case 0:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[0][0]));
                break;
            case 1:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[0][1]));
                break;
            case 2:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[0][2]));
                break;
            case 3:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[1][0]));
                break;
            case 4:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[1][1]));
                break;
            case 5:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[1][2]));
                break;
            case 6:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[2][0]));
                break;
            case 7:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[2][1]));
                break;
            case 8:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[2][2]));
                break;
            case 9:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[3][0]));
                break;
            case 10:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[3][1]));
                break;
            case 11:
                FontStyleActivity.textColor = (Color.parseColor("#"
                        + ColorGridAdapter.colorTable[3][2]));
                break;
            default:
                // Any other position dismisses and then continues to the saving below, which
                // rewrites the unchanged textColor.
                dialog.dismiss();

        }
        // FontStyleActivity.preferences must already be set, as applyTextStyle does, or this
        // throws NullPointerException; commit writes synchronously.
        FontStyleActivity.editor = FontStyleActivity.preferences.edit();
        FontStyleActivity.editor.putInt("textColorPref", FontStyleActivity.textColor);
        FontStyleActivity.editor.commit();
        ((Activity) context).getFragmentManager()
                .getBackStackEntryCount();
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).setupViews(view);
        }
        dialog.dismiss();
    }
}
