/*
 * Makes the find screen's pull-to-refresh layout start a refresh by itself, with false as the
 * autoRefresh argument.
 */
package com.briveren.ikrapp;

/**
 * 自动刷新回调
 */
class FindAutoRefreshRunnable implements Runnable {

    final FindActivity activity;

    FindAutoRefreshRunnable(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrLayout.autoRefresh(false);
    }
}
