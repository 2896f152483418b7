/*
 * Reloads the theme activity's current page on click, leaving the page number as it is.
 */
package com.briveren.ikrapp;

import android.view.View;

class ThemeLoadClickListener implements View.OnClickListener {
    final ThemeCommonActivity activity;

    ThemeLoadClickListener(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadPage(this.activity.page);
    }
}
