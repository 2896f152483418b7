/*
 * Handles the dialog's login button. The update dialog closes, the first login screen starts and
 * the welcome activity finishes.
 */
package com.briveren.ikrapp;

import android.view.View;

class WelcomeLoginListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeLoginListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
        LoginFirstActivity.start(this.activity);
        this.activity.finish();
    }
}
