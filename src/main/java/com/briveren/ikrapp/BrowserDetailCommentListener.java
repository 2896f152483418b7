/*
 * Click listener that turns every click into the detail activity's openComments call, whatever
 * view was clicked.
 */
package com.briveren.ikrapp;

import android.view.View;

class BrowserDetailCommentListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    BrowserDetailCommentListener(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the comments through the detail activity.
        this.activity.openComments();
    }
}
