/*
 * Handles the registration reply. Progress closes first on every outcome. A recode of 1 posts
 * RegisterSuccessRunnable to the main handler; any other code toasts the reply's message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.service.AckCallback;

class RegisterCallback implements AckCallback<RegisterAck> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(RegisterAck ack) {
        this.activity.dismissProgress();
        if (ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(new RegisterSuccessRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
        // Posted on every outcome and after any success runnable, so it runs after
        // onRegisterSuccess. It stops the countdown and makes the code button usable again.
        BaseApp.getInstance().getMainHandler().post(new ResetVerifyButtonRunnable(this));
    }
}
