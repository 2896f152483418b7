/*
 * Posted work that starts the login manager's automatic login, passing the welcome activity it was
 * built with; it holds nothing else.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.account.LoginManager;

class AutoLoginRunnable implements Runnable {
    final WelcomeActivity activity;

    AutoLoginRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts auto-login with the welcome activity as context.
        LoginManager.getInstance().autoLogin(this.activity);
    }
}
