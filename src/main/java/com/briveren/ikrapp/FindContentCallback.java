/*
 * Receives a page content list for the find screen. Recode 1 posts FindContentRunnable to the
 * app's main handler, so FindActivity.handleContent runs on the UI thread; any other code only
 * toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.service.AckCallback;

class FindContentCallback implements AckCallback<GetPageContentListCommonAck> {

    final FindActivity activity;

    FindContentCallback(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetPageContentListCommonAck ack) {
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new FindContentRunnable(this, ack));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
