/*
 * Each click on the view it is attached to asks the stored browser activity to load its page
 * again; nothing else happens.
 */
package com.briveren.ikrapp;

import android.view.View;

class BrowserReloadClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    BrowserReloadClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click only reloads through the activity's loadPage.
        this.activity.loadPage();
    }
}
