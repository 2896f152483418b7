package com.briveren.ikrapp;

import android.view.View;

import com.telvetec.appsdk.account.LoginManager;

class WelcomeExitListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final boolean success;

    WelcomeExitListener(WelcomeActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
        // When success is true, the login state goes to 0 and the screen closes; otherwise startup
        // goes on to the next page.
        if (this.success) {
            LoginManager.getInstance().getUserInfo().setLoginStatus(0);
            this.activity.finish();
            return;
        }
        // The answered update prompt is dropped, so a later network-error prompt builds its own.
        this.activity.updateDialog = null;
        this.activity.scheduleNextPage();
    }
}
