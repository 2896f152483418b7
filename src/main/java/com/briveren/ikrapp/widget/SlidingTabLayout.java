/*
 * Builds one tab per adapter page inside a horizontal LinearLayout strip and keeps three things in
 * step: the pager's current page, each tab's selected state, and the underline the strip paints
 * under the selected tab. select() is the one place that changes the selected index. Tab layout,
 * text view id and even distribution must be set before setViewPager, because the tabs are
 * inflated there.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one a page, titled by the pager's page titles. The selected
 * tab is underlined; a click on a tab tells the click listener and turns the pager to it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final Paint indicator = new Paint();
    private int tabLayoutId;
    private int tabTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabClickListener clickListener;
    private int selected;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least the view's width, which the
        // even-distribution weights need in order to share that width.
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                // The children are drawn first, so the underline is painted over the bottom of the
                // tabs.
                super.dispatchDraw(canvas);
                // getChildAt gives null for an index out of range, for example before any tabs
                // exist, and then nothing is drawn.
                View tab = getChildAt(selected);
                if (tab != null) {
                    // A 48-pixel strip gets a 3-pixel line, and any strip under 32 pixels still
                    // gets 2.
                    int height = Math.max(2, getHeight() / 16);
                    canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicator);
                }
            }
        };
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(int layoutId, int textViewId) {
        this.tabLayoutId = layoutId;
        this.tabTextViewId = textViewId;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first colour is used, so at least one colour must be passed.
        indicator.setColor(colors[0]);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    public void setSlideTabClickListener(OnTabClickListener listener) {
        this.clickListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Clearing the strip first lets setViewPager be called again to rebuild the tabs, for
        // example after the page count changes.
        strip.removeAllViews();
        // ViewPager holds only one listener set this way, so this replaces any listener already on
        // the pager. Other code registers through this class's setOnPageChangeListener instead,
        // which is read at event time and so may be called before or after this method.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = inflater.inflate(tabLayoutId, strip, false);
            ((TextView) tab.findViewById(tabTextViewId)).setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onTabClick(position);
                    }
                    // The click listener is told first; turning the pager then fires
                    // onPageSelected, which moves the underline whenever the page actually
                    // changes.
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab, distributeEvenly ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Marks the pager's current page straight away, since no onPageSelected arrives for a page
        // that is already current.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        // Redraws the strip so that dispatchDraw paints the underline under the new tab, while
        // setSelected above lets the tab layouts show selected-state drawables.
        strip.invalidate();
    }
}
