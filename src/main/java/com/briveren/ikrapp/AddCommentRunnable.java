/*
 * Applies a successful add-comment reply on the main thread. It passes the reply to
 * CommentSendActivity, makes the send icon clickable again, broadcasts the comment-update action,
 * shows the success toast and scrolls the list back to the top.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddCommentAck;

class AddCommentRunnable implements Runnable {
    final AddCommentCallback parent;
    final AddCommentAck ack;

    AddCommentRunnable(AddCommentCallback parent, AddCommentAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        parent.activity.onCommentAdded(ack);
        parent.activity.ivCommentSend.setClickable(true);
        // Any receiver registered for com.briveren.ikrapp.commentUpdate hears of the new comment
        // through this broadcast.
        BaseApp
                .getInstance()
                .sendBroadcast(
                        new Intent("com.briveren.ikrapp.commentUpdate"));
        AppContext.getInstance().showToastById(R.string.prompt_comment_success);
        parent.activity.mMainListView
                .smoothScrollToPosition(0);// 回复成功后滚动到第一条数据
    }
}
