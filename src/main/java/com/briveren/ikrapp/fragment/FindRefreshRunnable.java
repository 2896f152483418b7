/*
 * Finishes FindFragment's pull-to-refresh when run, by calling refreshComplete on the fragment's
 * refresh layout.
 */
package com.briveren.ikrapp.fragment;

/**
 * Action to refresh page is complete
 */
class FindRefreshRunnable implements Runnable{
    final FindFragment fragment;

    FindRefreshRunnable(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.refreshComplete();
    }
}
