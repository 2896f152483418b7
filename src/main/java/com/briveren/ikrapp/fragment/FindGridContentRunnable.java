/*
 * Delivers a successful content-list answer to FindGridFragment.onContentLoaded from the main
 * handler, reaching the fragment through the FindGridContentCallback that posted it.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

class FindGridContentRunnable implements Runnable {
    final FindGridContentCallback callback;
    final GetPageContentListCommonAck result;

    FindGridContentRunnable(FindGridContentCallback callback, GetPageContentListCommonAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.onContentLoaded(result);
    }
}
