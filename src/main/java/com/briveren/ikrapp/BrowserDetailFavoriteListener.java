package com.briveren.ikrapp;

import android.view.View;

class BrowserDetailFavoriteListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    BrowserDetailFavoriteListener(final BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click calls loadArticle on the detail activity.
        this.activity.loadArticle();
    }
}
