/*
 * Receives the comment-list reply for CommentShowActivity. On recode 1 it posts
 * CommentListSuccessRunnable with the reply to the main handler. On any other code it toasts the
 * reply's message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.service.AckCallback;

class CommentShowListCallback implements
        AckCallback<GetCommentListAck> {
    final CommentShowActivity activity;

    CommentShowListCallback(CommentShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetCommentListAck ack) {
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(
                    new CommentListSuccessRunnable(this, ack)
            );
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
