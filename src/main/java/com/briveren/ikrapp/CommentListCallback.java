/*
 * Receives a comment-list reply for CommentSendActivity. On recode 1 it posts CommentListRunnable
 * to the main handler, so the list update runs on that thread. Any other reply is shown as a
 * toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.service.AckCallback;

class CommentListCallback implements AckCallback<GetCommentListAck> {
    final CommentSendActivity activity;
    /**
     * Page the request was made for, carried to onCommentsLoaded so the activity knows which page
     * this reply fills.
     */
    final int page;

    CommentListCallback(CommentSendActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResult(GetCommentListAck ack) {
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(
                    new CommentListRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
