/*
 * Shows a successful theme-base answer as TypeBaseFragment's header from the main handler, by
 * calling showThemeHeader on the fragment held by TypeBaseCallback.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetThemeBaseAck;

class TypeBaseRunnable implements Runnable {
    final TypeBaseCallback callback;
    final GetThemeBaseAck result;

    TypeBaseRunnable(TypeBaseCallback callback, GetThemeBaseAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.showThemeHeader(result);
    }
}
