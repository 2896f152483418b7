/*
 * Handles the version-check reply for AboutActivity. A reply with recode 1 and non-null data has
 * its strategy type read here, then AboutVersionRunnable gets the type and the reply on the main
 * handler. Any other reply only shows the server message as a toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.UpdateVersionAck;
import com.telvetec.appsdk.service.AckCallback;

class AboutVersionCallback implements AckCallback<UpdateVersionAck> {

    final AboutActivity activity;

    AboutVersionCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UpdateVersionAck ack) {
        if (ack.getRecode() == 1 && ack.getData() != null) {
            final int strategyType = ack.getData().getStrategyType();
            AppContext.getInstance().getMainHandler().post(new AboutVersionRunnable(this, strategyType, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
