/*
 * Tells the theme activity's pull-to-refresh layout that the current refresh is complete.
 */
package com.briveren.ikrapp;

class RefreshCompleteRunnable implements Runnable {
    final ThemeCommonActivity activity;

    RefreshCompleteRunnable(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.refreshComplete();
    }
}
