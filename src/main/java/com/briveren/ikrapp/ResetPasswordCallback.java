/*
 * Handles the reply to a password reset, after first dismissing the progress indicator.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.ResetPasswordAck;
import com.telvetec.appsdk.service.AckCallback;

class ResetPasswordCallback implements AckCallback<ResetPasswordAck> {

    final FindBackPasswordActivity activity;

    ResetPasswordCallback(FindBackPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResetPasswordAck ack) {
        activity.dismissProgress();
        // The countdown reset is posted for every reply, so the get-code button is usable again;
        // on recode 1 the success runnable is posted after it, and the main handler runs them in
        // that order.
        BaseApp.getInstance().getMainHandler().post(new ResetPasswordResetRunnable(this));
        if (ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(new ResetPasswordSuccessRunnable(this));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
