/*
 * Handles the reply to a user info edit for UserEditInfoActivity. It closes the progress
 * indicator, shows the server's message on a failure code, and posts the success steps to the main
 * handler.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.EditUserInfoAck;
import com.telvetec.appsdk.service.AckCallback;

class UserEditInfoCallback implements AckCallback<EditUserInfoAck> {
    final UserEditInfoActivity activity;

    UserEditInfoCallback(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(EditUserInfoAck ack) {
        // Progress closes first, whatever the outcome.
        this.activity.dismissProgress();
        // A null reply is silently ignored; a failure code toasts the server message.
        if (ack == null || ack.getRecode() != 1) {
            if (ack != null) {
                AppContext.getInstance().showToast(ack.getMsg());
            }
        } else {
            // The success steps show a toast and finish the activity, so they are posted to the
            // main handler and run on the main thread, whatever thread delivers this reply.
            BaseApp.getInstance().getMainHandler().post(new UserEditInfoSuccessRunnable(this));
        }
    }
}
