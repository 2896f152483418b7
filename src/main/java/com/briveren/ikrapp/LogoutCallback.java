/*
 * Handles the server's reply to a logout from the change-password screen. On recode 1 it clears
 * the stored user info, broadcasts the logout action, shows a toast and finishes the activity. Any
 * other non-null reply shows the server's message, and a null reply is ignored.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.service.AckCallback;

class LogoutCallback implements AckCallback<LogoutAck> {
    final ChangePasswordActivity activity;

    LogoutCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(final LogoutAck ack) {
        if (ack != null && ack.getRecode() == 1) {
            LoginManager.getInstance().clearUserInfo();
            AppContext.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.logout"));
            AppContext.getInstance().showToastById(R.string.logout_success);
            activity.finish();
        } else if (ack != null) {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
