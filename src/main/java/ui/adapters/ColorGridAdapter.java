/*
 * Builds a grid of plain colour swatches from the hex codes in colorTable, one square view per
 * colour, sized by the colorGridColumnWidth integer resource.
 */
package ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import poissonavril.lorvenor.pranks.R;

public class ColorGridAdapter extends BaseAdapter {
    public Context         context;
    public List<Integer>   colors;
    public int             columnWidth;
    /**
     * Rows are read in order and flattened into colors, so position 3 is the first code of the
     * second row, 84FFFF.
     */
    public static String[][] colorTable = {
        { "FFFFFF", "ffebee", "014BA3", },
        { "84FFFF", "212121", "BCAAA4", },
    };

    public ColorGridAdapter(Context context) {
        this.context = context;
        columnWidth = context.getResources()
            .getInteger(R.integer.colorGridColumnWidth);
        colors = new ArrayList<Integer>();
        for (int i = 0; i < colorTable.length; i++) {
            for (int j = 0; j < colorTable[i].length; j++) {
                // Each code gets a leading # for Color.parseColor, which throws
                // IllegalArgumentException on text it cannot parse.
                colors.add(Color.parseColor("#" + colorTable[i][j]));
            }
        }
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
    return null;
    }

    @Override
    public long getItemId(int position) {
    return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        // New views get square layout params; a recycled view keeps its size, and only its colour
        // and id change.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));

        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setBackgroundColor(colors.get(position));
        imageView.setId(position);
        return imageView;
    }
}
