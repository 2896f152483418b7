/*
 * Keeps a stack of the views removed from the pager and hands one to getView as convertView when a
 * page is made, so a subclass can rebind an existing view instead of inflating a new one.
 */
package com.briveren.ikrapp.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A PagerAdapter whose pages are plain views made by getView, which gets back a page that left
 * the pager to fill again.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private final Deque<View> recycled = new ArrayDeque<View>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll() returns null when nothing is stored, so getView must build a fresh view in that
        // case.
        View view = getView(position, recycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // push and poll both work at the head of the deque, so the most recently removed view is
        // the first one reused.
        recycled.push((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are made anew after notifyDataSetChanged. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
