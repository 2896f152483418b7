/*
 * Click listener that resets CommentSendActivity's page to 1 and reloads comments from that first
 * page.
 */
package com.briveren.ikrapp;

import android.view.View;

class CommentSendClickListener implements View.OnClickListener {
    final CommentSendActivity activity;

    CommentSendClickListener(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page = 1;
        activity.loadComments(activity.page);
    }
}
