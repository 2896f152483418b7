/*
 * Keeps TabHomeIndexFragment's banner indicator in step with the pager by mapping the selected
 * page to a banner index.
 */
package com.briveren.ikrapp.fragment;

import android.support.v4.view.ViewPager;

public class TabHomePageChangeListener implements ViewPager.OnPageChangeListener {
    final TabHomeIndexFragment fragment;

    public TabHomePageChangeListener(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The modulo wraps page numbers beyond the banner count: page 7 with 3 banners gives 1.
        // With no banners the index stays 0, which avoids division by zero.
        if (fragment.bannerCount > 0) {
            fragment.bannerPosition = i % fragment.bannerCount;
        } else {
            fragment.bannerPosition = 0;
        }
        fragment.refreshIndicator();
    }
}
