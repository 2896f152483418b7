/*
 * Handles the reply to a verification code request. A recode of 1 does nothing here; any other
 * code shows the server message as a toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.service.AckCallback;

class VericodeCallback implements AckCallback<GetVericodeAck> {

    final FindBackPasswordActivity activity;

    VericodeCallback(FindBackPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetVericodeAck ack) {
        if (ack.getRecode() != 1) {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
