package com.briveren.ikrapp;

import android.widget.AbsListView;

/**
 * 列表加载更多
 */
class MyCollectionScrollListener implements AbsListView.OnScrollListener {

    int lastVisibleIndex;
    final MyCollectionActivity activity;

    MyCollectionScrollListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible row. For example, first row 10 with 8 visible gives 17.
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page loads only when scrolling stops with the last row in view. The page moves
        // on only when that page's rows arrive.
        if (lastVisibleIndex == activity.mMainListView.getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity.loadFavorites(activity.page + 1);
        }
    }
}
