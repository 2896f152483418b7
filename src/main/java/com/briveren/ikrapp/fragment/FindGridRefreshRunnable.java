/*
 * Ends FindGridFragment's pull-to-refresh when run, by calling refreshComplete on the fragment's
 * refresh layout.
 */
package com.briveren.ikrapp.fragment;

class FindGridRefreshRunnable implements Runnable {
    final FindGridFragment fragment;

    FindGridRefreshRunnable(FindGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.refreshComplete();
    }
}
