/*
 * Applies a successful comment list result on the thread it is posted to: it hides the
 * load-failure view, then hands the whole ack to the comment screen's showComments.
 */
package com.briveren.ikrapp;

import android.view.View;

import com.telvetec.appsdk.network.model.GetCommentListAck;

/**
 * 评论查询成功
 */
class CommentListSuccessRunnable implements Runnable {

    final CommentShowListCallback holder;
    final GetCommentListAck ack;

    CommentListSuccessRunnable(CommentShowListCallback holder, GetCommentListAck ack) {
        this.holder = holder;
        this.ack = ack;
    }

    @Override
    public void run() {
        holder.activity.llLoadFailure.setVisibility(View.GONE);
        holder.activity.showComments(ack);
    }
}
