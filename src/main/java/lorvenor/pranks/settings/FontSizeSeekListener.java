/*
 * Links a seek bar to the font-size field: progress p shows as p + 18. Releasing the bar clamps
 * the field to 18..35, saves it as a string under "fontSizePref" and refreshes a MainFragment.
 */
package lorvenor.pranks.settings;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import quotes.ui.MainFragment;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditText editText;
    public final Fragment fragment;
    public final View view;

    public FontSizeSeekListener(EditText editText, Fragment fragment, View view) {
        this.editText = editText;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editText.setText(Integer.toString(progress + 18));
        // Keeps the cursor at the end of the new text.
        editText.setSelection(editText.getText().toString().length());

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FontStyleActivity.editor = FontStyleActivity.preferences.edit();
        // A field reading 40 becomes "35", 12 becomes "18", and 25 is saved as typed; non-numeric
        // text throws NumberFormatException here. The value is stored as a string because
        // applyTextStyle reads it with getString.
        if (Integer.parseInt(editText.getText().toString().trim()) >= 35) {
            editText.setText("35");
            FontStyleActivity.editor.putString("fontSizePref", "35");
        } else if (Integer.parseInt(editText.getText().toString().trim()) < 18) {
            editText.setText("18");
            FontStyleActivity.editor.putString("fontSizePref", "18");
        } else {
            FontStyleActivity.editor.putString("fontSizePref", editText.getText().toString()
                    .trim());
        }
        FontStyleActivity.editor.commit();
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).setupViews(view);
        }
    }
}
