/*
 * Runs from the main handler to pass a successful content-list answer from FindContentCallback to
 * FindFragment.onContentLoaded, reaching the fragment through the callback's reference.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

class FindContentRunnable implements Runnable {
    final FindContentCallback callback;
    final GetPageContentListCommonAck result;

    FindContentRunnable(FindContentCallback callback, GetPageContentListCommonAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.onContentLoaded(result);
    }
}
