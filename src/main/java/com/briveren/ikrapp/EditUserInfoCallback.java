/*
 * Handles the reply to the fill-user-info edit request. The progress indicator is dismissed first,
 * whatever the outcome; recode 1 posts EditUserInfoSuccessRunnable to the main handler, and any
 * other code toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.EditUserInfoAck;
import com.telvetec.appsdk.service.AckCallback;

class EditUserInfoCallback implements AckCallback<EditUserInfoAck> {

    final FillUserInfoActivity activity;

    EditUserInfoCallback(FillUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(EditUserInfoAck ack) {
        activity.dismissProgress();
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(new EditUserInfoSuccessRunnable(this));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
