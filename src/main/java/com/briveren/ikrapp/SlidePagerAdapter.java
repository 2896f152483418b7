/*
 * Pages the slide activity's views in a ViewPager. The count is the size of pageViews. Each
 * position adds or removes the view at that index. instantiateItem returns the view itself as the
 * page key, which is why isViewFromObject compares by identity.
 */
package com.briveren.ikrapp;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

public class SlidePagerAdapter extends PagerAdapter {
    final SlideActivity activity;

    public SlidePagerAdapter(SlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) this.activity.pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView((View) this.activity.pageViews.get(position));
        return this.activity.pageViews.get(position);
    }
}
