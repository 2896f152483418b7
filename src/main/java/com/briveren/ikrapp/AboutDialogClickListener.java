/*
 * Handles a click in the about screen's dialog. The dialog always closes. When finishOnClick is
 * true, the login status is also set to 0, ActivityCollector finishes all activities, and the
 * about activity closes.
 */
package com.briveren.ikrapp;

import android.view.View;

import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.account.LoginManager;

class AboutDialogClickListener implements View.OnClickListener {
    final AboutActivity activity;
    final boolean finishOnClick;

    AboutDialogClickListener(AboutActivity activity, boolean finishOnClick) {
        this.activity = activity;
        this.finishOnClick = finishOnClick;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
        if (this.finishOnClick) {
            LoginManager.getInstance().getUserInfo().setLoginStatus(0);
            ActivityCollector.getInstance().finishAllActivities();
            this.activity.finish();
        }
    }
}
