/*
 * Listens for ViewPager page events for HomeMultiTabFragment but reacts to none of them; the
 * scroll-state, scroll and selection callbacks are all empty.
 */
package com.briveren.ikrapp.fragment;

import android.support.v4.view.ViewPager;

class HomeMultiTabPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeMultiTabFragment fragment;

    HomeMultiTabPageChangeListener(HomeMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }
}
