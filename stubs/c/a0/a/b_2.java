package c.a0.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view pager: lays the adapter's pages side by side, one screen wide, and shows
 * the current one. A horizontal swipe moves one page; page scrolls run through the Scroller m.
 */
public class b_2 extends ViewGroup {
    private Scroller m;
    private a adapter;
    private final List<Object> pages = new ArrayList<>();
    private int current;
    private h listener;
    private i transformer;
    private final int touchSlop;
    private float downX;
    private boolean tracking;
    private boolean dragging;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (m.computeScrollOffset()) {
                scrollTo(m.getCurrX(), 0);
                postDelayed(this, 16);
            } else if (listener != null) {
                listener.b(0);
            }
        }
    };

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Makes every page at once and keeps them all as children, unlike ViewPager, which keeps only
     * the pages within its offscreen limit, one on each side by default.
     */
    public void setAdapter(a adapter) {
        if (this.adapter != null) {
            for (int position = 0; position < pages.size(); position++) {
                this.adapter.a(this, position, pages.get(position));
            }
        }
        pages.clear();
        this.adapter = adapter;
        current = 0;
        for (int position = 0; adapter != null && position < adapter.b(); position++) {
            pages.add(adapter.c(this, position));
        }
        scrollTo(0, 0);
        requestLayout();
    }

    /**
     * Always jumps without animation, whereas ViewPager's setCurrentItem(int) smooth-scrolls once
     * its first layout is done.
     */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, pages.size() - 1));
        m.forceFinished(true);
        scrollTo(item * getWidth(), 0);
        select(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPageChangeListener(h listener) {
        this.listener = listener;
    }

    /**
     * reverseDrawingOrder is ignored here, while ViewPager uses it to order how the pages are
     * drawn.
     */
    public void w(boolean reverseDrawingOrder, i transformer) {
        this.transformer = transformer;
    }

    private void select(int item) {
        if (item != current) {
            current = item;
            if (listener != null) {
                listener.c(item);
            }
        }
    }

    private int positionOf(View child) {
        for (int position = 0; position < pages.size(); position++) {
            if (adapter.d(child, pages.get(position))) {
                return position;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        int tallest = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, exact ? MeasureSpec.getSize(heightMeasureSpec) : tallest);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int x = positionOf(child) * width;
            child.layout(x, 0, x + width, child.getMeasuredHeight());
        }
        if (m.isFinished()) {
            scrollTo(current * width, 0);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        int width = getWidth();
        if (width == 0) {
            return;
        }
        if (listener != null) {
            listener.a(x / width, (x % width) / (float) width, x % width);
        }
        for (int index = 0; transformer != null && index < getChildCount(); index++) {
            View child = getChildAt(index);
            transformer.a(child, (child.getLeft() - x) / (float) width);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            tracking = true;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && tracking
                && Math.abs(event.getX() - downX) > touchSlop) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    m.forceFinished(true);
                    if (listener != null) {
                        listener.b(1);
                    }
                }
                if (dragging) {
                    scrollTo(Math.max(0, Math.min((int) (current * width - dx), (pages.size() - 1) * width)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any release past the touch slop turns one page, unlike ViewPager, which also
                // weighs fling velocity and how far the page was dragged.
                if (tracking && Math.abs(dx) > touchSlop) {
                    int target = Math.max(0, Math.min(dx < 0 ? current + 1 : current - 1, pages.size() - 1));
                    select(target);
                    if (listener != null) {
                        listener.b(2);
                    }
                    m.startScroll(getScrollX(), 0, target * width - getScrollX(), 0, 250);
                    post(settle);
                }
                tracking = false;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Hears of the pager's page scrolls, selections and scroll states. */
    public interface h {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void c(int position);

        void b(int state);
    }

    /** Transforms each page as it scrolls; it does nothing unless a is overridden. */
    public interface i {
        default void a(View page, float position) {
        }
    }
}
