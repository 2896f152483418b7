/*
 * Focus listener for CommentSendActivity that calls checkLoggedIn each time the view gains focus.
 * Losing focus does nothing.
 */
package com.briveren.ikrapp;

import android.view.View;

class CommentFocusListener implements View.OnFocusChangeListener {
    final CommentSendActivity activity;

    CommentFocusListener(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.checkLoggedIn();
        }
    }
}
