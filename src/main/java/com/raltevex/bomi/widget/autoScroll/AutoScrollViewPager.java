/*
 * Drives page turns with a self-reposting Runnable on a main-looper Handler. startAutoScroll posts
 * it after one interval, each run turns a page and posts itself again, and stopAutoScroll or
 * detaching drops the pending post. Touches pause it by removing the post on down and posting
 * afresh on up or cancel.
 */
package com.raltevex.bomi.widget.autoScroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that turns to the next page every interval while auto-scroll is on, and from the last
 * page back to the first. A finger on the pager holds the turning until it is lifted.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long DEFAULT_INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private boolean autoScroll;

    /**
     * Every run reposts itself with the interval read at that moment; the chain ends only when a
     * removeCallbacks drops the pending post.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds between two pages; takes effect from the next page turn.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    private void schedule() {
        // Dropping the pending post first keeps a single chain, so calling start twice or lifting
        // a finger does not turn pages twice per interval.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    private void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With no adapter or only one page, nothing turns, but the task keeps reposting.
        if (count > 1) {
            // Example: 3 pages while on page 2 gives next 3, which is not below 3, so it jumps to
            // page 0.
            int next = getCurrentItem() + 1;
            // From the last page it jumps back to the first without sliding past every page.
            if (next < count) {
                setCurrentItem(next, true);
            } else {
                setCurrentItem(0, false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                schedule();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the post is dropped; autoScroll stays set, so a touch-up after reattaching
        // schedules again.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
