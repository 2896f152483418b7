/*
 * Ends TypeBaseFragment's pull-to-refresh; TypeRefreshHandler posts it 500 ms after a refresh
 * begins.
 */
package com.briveren.ikrapp.fragment;

/**
 * Action to refresh page is complete
 *
 */
class TypeRefreshRunnable implements Runnable {
    final TypeBaseFragment fragment;

    TypeRefreshRunnable(TypeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.refreshComplete();
    }
}
