/*
 * A self-reposting runnable drives the paging. startAutoScroll sets the flag and posts it after
 * interval. Each run turns one page and posts itself again while the flag holds, and
 * stopAutoScroll clears the flag and removes any pending post.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that turns to its next page by itself every interval while auto-scroll is on.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 3000;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (scrolling && getAdapter() != null && getAdapter().getCount() > 1) {
                // The modulo wraps the last page to the first: with 4 pages, item 3 goes to 0.
                // With no adapter or fewer than two pages the turn is skipped, but the loop keeps
                // going.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            if (scrolling) {
                postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds; takes effect from the next post.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Stopping first removes any pending post, so calling start twice never runs two loops at
        // once.
        stopAutoScroll();
        scrolling = true;
        postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(next);
    }
}
