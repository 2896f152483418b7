/*
 * Tells the find screen's pull-to-refresh layout that refreshing is over, so its header closes.
 */
package com.briveren.ikrapp;

class FindRefreshCompleteRunnable implements Runnable {

    final FindActivity activity;

    FindRefreshCompleteRunnable(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrLayout.refreshComplete();
    }
}
