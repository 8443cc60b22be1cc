/*
 * Subclass of b_2 whose constructor uses reflection to put a FixedDurationScroller into the
 * superclass's private field "m", so scrolls use that scroller's fixed timing. If the lookup or
 * assignment throws, the stack trace is printed and the superclass keeps its own value.
 */
package lorvenor.pranks.quotes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import c.a0.a.b_2;

import java.lang.reflect.Field;

public class CustomViewPager extends b_2 {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            Field scroller = b_2.class.getDeclaredField("m");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            int SCROLLING_CORRECTION = 1000;
            // The caller's duration is discarded, so a request for 250 ms still runs 1000 ms with
            // deceleration.
            super.startScroll(startX, startY, dx, dy, SCROLLING_CORRECTION);
        }
    }
}
