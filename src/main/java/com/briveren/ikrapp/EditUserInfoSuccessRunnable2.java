package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;

class EditUserInfoSuccessRunnable2 implements Runnable {
    final EditUserInfoCallback2 owner;

    EditUserInfoSuccessRunnable2(EditUserInfoCallback2 owner2) {
        this.owner = owner2;
    }

    @Override
    public void run() {
        AppContext.getInstance().showToastById(R.string.info_save_success);
        // Queries the user info again after a save, then closes the edit screen.
        LoginManager.getInstance().queryUserInfo();
        this.owner.activity.finish();
    }
}
