/*
 * Handles the save-trait reply for ChooseTraitActivity, closing the progress dialog first. Recode
 * 1 posts UserInfoChangedRunnable to the main handler, which broadcasts the change and closes the
 * screen. Other codes toast the message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.SaveUserTraitAck;
import com.telvetec.appsdk.service.AckCallback;

class SaveTraitCallback implements AckCallback<SaveUserTraitAck> {
    final ChooseTraitActivity activity;

    SaveTraitCallback(ChooseTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SaveUserTraitAck ack) {
        activity.dismissProgress();
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(
                    new UserInfoChangedRunnable(this));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
