package com.briveren.ikrapp;

import android.view.View;

class WelcomeContinueListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeContinueListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
        // Dismiss first, then start auto-login again, leaving this screen open.
        this.activity.startAutoLogin();
    }
}
