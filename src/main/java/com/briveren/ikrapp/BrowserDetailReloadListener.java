/*
 * Each click on the view it is set on calls the stored detail activity's loadArticle, so the
 * article is requested again.
 */
package com.briveren.ikrapp;

import android.view.View;

class BrowserDetailReloadListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    BrowserDetailReloadListener(final BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click calls loadArticle on the detail activity.
        this.activity.loadArticle();
    }
}
