/*
 * Handles the score reply. A recode of 1 posts GotoScoreRunnable to load the reply's URL in the
 * browser activity; anything else toasts the message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GotoScoreAck;
import com.telvetec.appsdk.service.AckCallback;

class GotoScoreCallback implements AckCallback<GotoScoreAck> {
    final BrowserActivity activity;

    GotoScoreCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GotoScoreAck ack) {
        if (ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(new GotoScoreRunnable(this, ack));
            // The URL is stored here as well, and the posted runnable writes the same value again
            // before loading it.
            this.activity.url = ack.getUrl();
            return;
        }
        AppContext.getInstance().showToast(ack.getMsg());
    }
}
