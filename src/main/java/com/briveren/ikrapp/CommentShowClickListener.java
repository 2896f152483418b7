/*
 * Click listener that asks CommentShowActivity to load its comments again on every tap.
 */
package com.briveren.ikrapp;

import android.view.View;

class CommentShowClickListener implements View.OnClickListener {
    final CommentShowActivity activity;

    CommentShowClickListener(CommentShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadComments();
    }
}
