package com.briveren.ikrapp;

import android.widget.AbsListView;

class CommentScrollListener implements AbsListView.OnScrollListener {
    int lastVisibleItem;
    final CommentSendActivity activity;

    CommentScrollListener(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int mFirstVisibleItem,
                         int mVisibleItemCount, int mTotalItemCount) {
        // Index of the last visible row. First visible 5 with 10 visible gives 14.
        lastVisibleItem = mFirstVisibleItem + mVisibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops with the last row in view, the next page is requested. The page
        // moves on only when that page's comments arrive.
        if (lastVisibleItem == activity.mMainListView.getCount() - 1 &&
                scrollState == SCROLL_STATE_IDLE) {
            activity.loadComments(activity.page + 1);
        }
    }
}
