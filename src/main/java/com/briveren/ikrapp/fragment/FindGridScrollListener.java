/*
 * Pages FindGridFragment's grid forward: onScroll records the last visible index, and
 * onScrollStateChanged loads the next page when scrolling goes idle with the grid's final item in
 * view.
 */
package com.briveren.ikrapp.fragment;

import android.widget.AbsListView;

/**
 * Implements the event of scrolling in the page
 */
class FindGridScrollListener implements AbsListView.OnScrollListener {
    final FindGridFragment fragment;
    int lastVisibleIndex;

    FindGridScrollListener(FindGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible item 10 with 6 items visible gives a last visible index of 15.
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (lastVisibleIndex == fragment.gridView.getCount() - 1
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            fragment.page++;
            fragment.loadContentPage(fragment.page);
        }
    }
}
