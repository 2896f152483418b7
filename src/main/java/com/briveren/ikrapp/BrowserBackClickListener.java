package com.briveren.ikrapp;

import android.view.View;

class BrowserBackClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    BrowserBackClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click only reloads through the activity's loadPage.
        this.activity.loadPage();
    }
}
