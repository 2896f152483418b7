/*
 * Handles the reply to a verification-code request. Only a recode other than 1 does anything: it
 * shows the reply's message as a toast. A success changes nothing here.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.service.AckCallback;

class GetVerifyCodeCallback implements AckCallback<GetVericodeAck> {
    final RegisterActivity activity;

    GetVerifyCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetVericodeAck ack) {
        if (ack.getRecode() != 1) {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
