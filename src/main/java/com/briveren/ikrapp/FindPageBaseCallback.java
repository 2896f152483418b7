/*
 * Receives page base info for the find screen. Recode 1 posts FindPageBaseTitleRunnable to the
 * main handler, which sets the title there; any other code only toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetPageBaseAck;
import com.telvetec.appsdk.service.AckCallback;

class FindPageBaseCallback implements AckCallback<GetPageBaseAck> {

    final FindActivity activity;

    FindPageBaseCallback(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetPageBaseAck ack) {
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new FindPageBaseTitleRunnable(this, ack));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
