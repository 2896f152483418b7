/*
 * Handles a theme content list reply. A recode of 1 posts ThemeContentListRunnable to the main
 * handler so the theme activity shows the content. Any other code toasts the reply's message
 * instead.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.service.AckCallback;

class ThemeContentListCallback implements AckCallback<GetThemeContentListCommonAck> {
    final ThemeCommonActivity activity;

    ThemeContentListCallback(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetThemeContentListCommonAck ack) {
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new ThemeContentListRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
