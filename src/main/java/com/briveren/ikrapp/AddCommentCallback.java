/*
 * Receives the add-comment reply for CommentSendActivity. The progress dialog closes first,
 * whatever the outcome. Recode 1 then posts AddCommentRunnable to the main handler, and any other
 * reply toasts its message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddCommentAck;
import com.telvetec.appsdk.service.AckCallback;

class AddCommentCallback implements AckCallback<AddCommentAck> {
    final CommentSendActivity activity;

    AddCommentCallback(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AddCommentAck ack) {
        // Dismissing before the branch means neither the success path nor the error toast leaves
        // the dialog open.
        activity.dismissProgress();
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(
                    new AddCommentRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
