/*
 * Runs from the main handler after HomeContentCallback gets a recode of 1, and hands the home
 * content-list answer to TabHomeIndexFragment.showContent.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetHomeContentListAck;

/**
 * Execute the showContent in tab home page
 */
class HomeContentRunnable implements Runnable {
    final HomeContentCallback callback;
    final GetHomeContentListAck result;

    HomeContentRunnable(HomeContentCallback callback, GetHomeContentListAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.showContent(result);

    }
}
