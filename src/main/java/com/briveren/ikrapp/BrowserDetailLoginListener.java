/*
 * Holds the detail activity it was built with and turns each click on the view it is set on into
 * that activity's goLogin call.
 */
package com.briveren.ikrapp;

import android.view.View;

/**
 * Click handler that only forwards to the activity's login step.
 */
class BrowserDetailLoginListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    BrowserDetailLoginListener(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click goes to login; the clicked view itself is ignored.
        activity.goLogin();
    }
}
