/*
 * Ends TabHomeIndexFragment's pull-to-refresh; TabHomeRefreshHandler posts it 800 ms after a
 * refresh begins.
 */
package com.briveren.ikrapp.fragment;

/**
 * Refresh the page is completed
 */
class HomeRefreshRunnable implements Runnable {
    final TabHomeIndexFragment fragment;

    HomeRefreshRunnable(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.refreshComplete();
    }
}
