/*
 * Shows each string in the framework's select_dialog_item row with the icon at the same index
 * drawn to its left, 12dp from the text.
 */
package quotes.store;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class IconArrayAdapter
extends ArrayAdapter<String> {
    public List<Integer> icons;

    public IconArrayAdapter(Context context, String[] items, Integer[] icons) {
        super(context, android.R.layout.select_dialog_item, items);
        // icons is matched to items by position, so it needs at least as many entries as items.
        this.icons = Arrays.asList(icons);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        TextView textView = v.findViewById(android.R.id.text1);
        textView.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), 0, 0, 0);
        // 12dp is converted to pixels for this screen, e.g. 24 pixels at density 2.0.
        int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getContext().getResources().getDisplayMetrics());
        textView.setCompoundDrawablePadding(dp12);
        return v;
    }
}
