/*
 * Starts the theme activity's pull-to-refresh layout refreshing by code, passing false to
 * autoRefresh.
 */
package com.briveren.ikrapp;

class AutoRefreshRunnable implements Runnable {
    final ThemeCommonActivity activity;

    AutoRefreshRunnable(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.autoRefresh(false);
    }
}
