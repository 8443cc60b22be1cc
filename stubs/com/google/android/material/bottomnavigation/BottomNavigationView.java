package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

/** Stand-in for the material bottom navigation: a plain bar that holds its selection listener. */
public class BottomNavigationView extends FrameLayout {
    private b_2 listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        // Only stored; unlike the material view, this empty bar never calls it.
        this.listener = listener;
    }

    public interface b_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
