package com.briveren.ikrapp;

import android.view.View;

class BrowserDetailClickListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    BrowserDetailClickListener(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the comments through the detail activity.
        this.activity.openComments();
    }
}
