/*
 * Picks where startup goes from the welcome screen, checking in order: an open MainActivity, then
 * slides not yet shown, then a changed server, then a saved login. A changed server opens the
 * first login screen with a toast and a fromPage extra. Every branch except auto-login and the
 * MainActivity case starts the chosen activity, then finishes the welcome activity.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.VersionPrefs;

class WelcomeNavigationRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeNavigationRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the main screen is already open, this screen just closes.
        if (ActivityCollector.getInstance().containsActivity(MainActivity.class)) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent();
        // When slidesShown is false the slides open and the flag for this version key is set to
        // true.
        if (!this.activity.slidesShown) {
            intent.setClass(this.activity, SlideActivity.class);
            VersionPrefs.setFlag(this.activity.getApplicationContext(), AppUtils.getVersionName(this.activity), true);
        } else if (SessionPrefs.getInstance().isServerChanged()) {
            BaseApp.getInstance().showToastById(R.string.server_changed_hint);
            intent.setClass(this.activity, LoginFirstActivity.class);
            intent.putExtra("fromPage", "fromWelcomePage");
        } else if (SessionPrefs.getInstance().isLoginComplete() || SessionPrefs.getInstance().getThirdPartyType() != 0) {
            this.activity.startAutoLogin();
            return;
        } else {
            // With no slides to show, no server change and no saved login, the first login screen
            // opens without extras.
            intent.setClass(this.activity, LoginFirstActivity.class);
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
