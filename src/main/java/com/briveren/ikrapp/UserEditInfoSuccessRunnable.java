/*
 * Success step of a user info save, run through the main handler: it shows a saved toast, then
 * works on the edit activity reached through its callback.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;

class UserEditInfoSuccessRunnable implements Runnable {
    final UserEditInfoCallback owner;

    UserEditInfoSuccessRunnable(UserEditInfoCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        AppContext.getInstance().showToastById(R.string.info_save_success);
        // Queries the user info again after a save, then closes the edit screen.
        LoginManager.getInstance().queryUserInfo();
        this.owner.activity.finish();
    }
}
