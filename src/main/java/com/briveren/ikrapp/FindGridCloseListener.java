/*
 * Finishes the grid find activity when its close view is clicked; the clicked view itself is
 * ignored.
 */
package com.briveren.ikrapp;

import android.view.View;

class FindGridCloseListener implements View.OnClickListener {

    final FindGridActivity activity;

    FindGridCloseListener(FindGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
