/*
 * Loads the next page of the theme list when scrolling comes to rest with the list's last item
 * visible.
 */
package com.briveren.ikrapp;

import android.widget.AbsListView;

class ThemeScrollListener implements AbsListView.OnScrollListener {
    /**
     * Index of the last visible row, saved by onScroll for onScrollStateChanged to read.
     */
    int lastVisibleItem;
    final ThemeCommonActivity activity;

    ThemeScrollListener(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load the next page once scrolling stops on the last item
        if (this.lastVisibleItem == this.activity.listView.getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
            this.activity.page++;
            this.activity.loadPage(this.activity.page);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: a first item of 5 with 4 visible gives 8. With 9 items in the list (count minus
        // 1 is 8), an idle stop loads the next page.
        this.lastVisibleItem = (firstVisibleItem + visibleItemCount) - 1;
    }
}
