package com.briveren.ikrapp;

import com.telvetec.appsdk.account.LoginManager;

class CheckUpdateRunnable implements Runnable {
    final WelcomeActivity activity;

    CheckUpdateRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts auto-login with the welcome activity as context.
        LoginManager.getInstance().autoLogin(this.activity);
    }
}
