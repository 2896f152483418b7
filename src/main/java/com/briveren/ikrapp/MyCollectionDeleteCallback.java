/*
 * Handles the reply to deleting favorites on the collection screen: recode 1 toasts the
 * delete-success text and leaves edit mode through the main handler, and any other code only
 * toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.DeleteFavoriteAck;
import com.telvetec.appsdk.service.AckCallback;

class MyCollectionDeleteCallback implements AckCallback<DeleteFavoriteAck> {

    final MyCollectionActivity activity;

    MyCollectionDeleteCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeleteFavoriteAck ack) {
        // Dismissing first means the progress indicator closes whether the delete worked or not.
        activity.dismissProgress();
        if (ack != null && ack.getRecode() == 1) {
            AppContext.getInstance().showToastById(R.string.del_favorite_success);
            // ExitEditModeRunnable is posted only after a successful delete.
            BaseApp.getInstance().getMainHandler().post(new ExitEditModeRunnable(this));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
