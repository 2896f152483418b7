/*
 * Feeds HomeMultiTabFragment's tab fragments to a caching state pager. The item count and the
 * items come straight from tabFragments, and the titles come from the list passed in.
 */
package com.briveren.ikrapp.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;

import java.util.List;

class HomeTabPagerAdapter extends CacheFragmentStatePagerAdapter {
    final HomeMultiTabFragment fragment;
    private List<String> titles;

    public HomeTabPagerAdapter(HomeMultiTabFragment fragment, FragmentManager fm, List titles) {
        super(fm);
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    protected Fragment createItem(int position) {
        // Returns the fragment already stored at this position rather than building one, so
        // tabFragments must hold every tab first.
        return (Fragment) fragment.tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as tabFragments, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
