package lorvenor.pranks.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

public final class FontSizeTextWatcher implements TextWatcher {
    public final EditText editText;
    public final SeekBar seekBar;

    public FontSizeTextWatcher(EditText editText, SeekBar seekBar) {
        this.editText = editText;
        this.seekBar = seekBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String sizeStr = editText.getText().toString().trim();
        if (!sizeStr.equals("")) {
            int size = Integer.parseInt(sizeStr);
            // Inverse of the seek listener's +18 offset: typing 25 sets progress 7. Empty text and a
            // number below 18, still being typed, leave the seek bar, which would rewrite the field
            // to 18; non-numeric text throws NumberFormatException.
            if (size >= 18) {
                seekBar.setProgress(size - 18);
            }
            editText.setSelection(editText.getText().toString().length());
        }
    }
}
