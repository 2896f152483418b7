package com.briveren.ikrapp;

import android.view.View;

import com.telvetec.appsdk.account.LoginManager;

class WelcomeExitListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final boolean force;

    WelcomeExitListener(WelcomeActivity activity, boolean force) {
        this.activity = activity;
        this.force = force;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
        // When force is true, the login state goes to 0 and the screen closes; otherwise startup
        // goes on to the next page.
        if (this.force) {
            LoginManager.getInstance().getUserInfo().setLoginStatus(0);
            this.activity.finish();
            return;
        }
        // The answered update prompt is dropped, so a later network-error prompt builds its own.
        this.activity.updateDialog = null;
        this.activity.scheduleNextPage();
    }
}
