/*
 * Tells the grid find screen's pull-to-refresh layout that the refresh is over, so its header can
 * close.
 */
package com.briveren.ikrapp;

class FindGridRefreshCompleteRunnable implements Runnable {

    final FindGridActivity activity;

    FindGridRefreshCompleteRunnable(FindGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrLayout.refreshComplete();
    }
}
