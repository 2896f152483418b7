/*
 * Passes a successful theme content-list answer to TypeBaseFragment.showCommodities from the main
 * handler, reaching the fragment through the TypeContentCallback that posted it.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;

class TypeContentRunnable implements Runnable {
    final TypeContentCallback callback;
    final GetThemeContentListCommonAck result;

    TypeContentRunnable(TypeContentCallback callback, GetThemeContentListCommonAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.showCommodities(result);
    }
}
