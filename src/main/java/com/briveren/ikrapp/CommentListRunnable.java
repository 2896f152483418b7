/*
 * Main-thread step that hands a successful comment-list reply, with the page it was requested for,
 * to CommentSendActivity.onCommentsLoaded.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetCommentListAck;

class CommentListRunnable implements Runnable {
    final CommentListCallback parent;
    final GetCommentListAck ack;

    CommentListRunnable(CommentListCallback parent, GetCommentListAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        parent.activity.onCommentsLoaded(ack, parent.page);
    }
}
