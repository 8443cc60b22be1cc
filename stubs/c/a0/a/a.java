package c.a0.a;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the view pager's adapter: makes, matches, counts and removes the pages. */
public abstract class a {

    /** Removes the page at position from the container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** The number of pages. */
    public abstract int b();

    /** Makes the page at position, adds its view to the container and returns its page object. */
    public abstract Object c(ViewGroup container, int position);

    /** Whether the view is the one of this page object. */
    public abstract boolean d(View view, Object object);
}
