/*
 * A retry tap on the collection screen resets the page counter to 1 and loads favorites from the
 * first page again.
 */
package com.briveren.ikrapp;

import android.view.View;

class MyCollectionRetryClickListener implements View.OnClickListener {

    final MyCollectionActivity activity;

    MyCollectionRetryClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page = 1;
        activity.loadFavorites(activity.page);
    }
}
