/*
 * Handles the password-change reply. On recode 1 it shows a toast, logs out through the activity,
 * closes every activity ActivityCollector tracks and opens the login screen. Another non-null
 * reply shows the server message, and null does nothing.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.network.model.ModifyPasswordAck;
import com.telvetec.appsdk.service.AckCallback;

class ModifyPasswordCallback implements AckCallback<ModifyPasswordAck> {
    final ChangePasswordActivity activity;

    ModifyPasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(final ModifyPasswordAck ack) {
        if (ack != null && ack.getRecode() == 1) {
            AppContext.getInstance().showToastById(R.string.change_pwd_success);
            activity.logout();
            ActivityCollector.getInstance().finishAllActivities();
            // The login screen is started after finishAllActivities, so that call cannot close it.
            LoginActivity.start(activity);
            activity.finish();
        } else if (ack != null) {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
