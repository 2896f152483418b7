/*
 * Handles the version check reply. A failed reply, or one with no data, moves straight on to
 * scheduleNextPage. Otherwise the strategy type is read and UpdateDialogRunnable is posted to the
 * main handler to act on it.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.UpdateVersionAck;
import com.telvetec.appsdk.service.AckCallback;

class UpdateVersionCallback implements AckCallback<UpdateVersionAck> {
    final WelcomeActivity activity;

    UpdateVersionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UpdateVersionAck ack) {
        if (ack.getRecode() != 1 || ack.getData() == null) {
            this.activity.scheduleNextPage();
            return;
        }
        final int strategyType = ack.getData().getStrategyType();
        AppContext.getInstance().getMainHandler().post(new UpdateDialogRunnable(this, strategyType, ack));
    }
}
