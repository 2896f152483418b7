/*
 * Handles the bottom menu download for the main screen. The progress indicator is dismissed first;
 * recode 1 posts MainIndexBottomRunnable to the main handler, recode -802 shows the fixed
 * error_index_bottom text, and any other code toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetIndexBottomAck;
import com.telvetec.appsdk.service.AckCallback;

/**
 * 下载底部菜单回调
 */
class MainIndexBottomCallback implements AckCallback<GetIndexBottomAck> {

    final MainActivity activity;

    MainIndexBottomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetIndexBottomAck ack) {
        activity.dismissProgress();
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new MainIndexBottomRunnable(this, ack));

        } else if (ack.getRecode() == -802) {
            AppContext.getInstance().showToastById(R.string.error_index_bottom);

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
