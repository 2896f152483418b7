/*
 * Makes the grid find screen's pull-to-refresh layout start a refresh by itself, passing false to
 * autoRefresh.
 */
package com.briveren.ikrapp;

/**
 * 自动刷新回调
 */
class FindGridAutoRefreshRunnable implements Runnable {

    final FindGridActivity activity;

    FindGridAutoRefreshRunnable(FindGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrLayout.autoRefresh(false);
    }
}
