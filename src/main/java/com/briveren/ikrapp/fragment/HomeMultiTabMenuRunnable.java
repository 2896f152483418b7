/*
 * Passes a successful app-menu answer to HomeMultiTabFragment.onMenuLoaded from the main handler,
 * using the fragment held by HomeMultiTabMenuCallback.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetAppMenuAck;

class HomeMultiTabMenuRunnable implements Runnable{
    final HomeMultiTabMenuCallback callback;
    final GetAppMenuAck result;

    HomeMultiTabMenuRunnable(HomeMultiTabMenuCallback callback, GetAppMenuAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.onMenuLoaded(result);
    }
}
