/*
 * Closes the find screen by finishing its activity when the close view is tapped.
 */
package com.briveren.ikrapp;

import android.view.View;

class FindCloseListener implements View.OnClickListener {

    final FindActivity activity;

    FindCloseListener(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
