/*
 * Handles the theme base reply. A recode of 1 posts ThemeBaseRunnable to the main handler so the
 * theme activity shows the data; any other code toasts the reply's message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.service.AckCallback;

class ThemeBaseCallback implements AckCallback<GetThemeBaseAck> {
    final ThemeCommonActivity activity;

    ThemeBaseCallback(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetThemeBaseAck ack) {
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new ThemeBaseRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
