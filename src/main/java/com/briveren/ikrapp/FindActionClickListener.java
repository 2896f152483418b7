/*
 * Retries loading on the find screen by its mode: mode 2 reloads the current category, mode 3
 * reloads the current page number, and other modes ignore the tap.
 */
package com.briveren.ikrapp;

import android.view.View;

class FindActionClickListener implements View.OnClickListener {

    final FindActivity activity;

    FindActionClickListener(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mode == 2) {
            FindActivity.loadCategoryPage(activity, activity.categoryId);

        } else if (activity.mode == 3) {
            activity.loadPage(activity.page);
        }
    }
}
