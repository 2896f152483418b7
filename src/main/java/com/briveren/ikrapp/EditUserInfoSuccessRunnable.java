/*
 * Runs on the main handler after a successful edit: it toasts success, asks the login manager to
 * fetch the user info again, and moves the fill-info screen on through goToChooseTrait.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;

/**
 * 修改用户信息成功后的主线程回调
 */
class EditUserInfoSuccessRunnable implements Runnable {

    final EditUserInfoCallback callback;

    EditUserInfoSuccessRunnable(EditUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppContext.getInstance().showToastById(R.string.success);
        LoginManager.getInstance().queryUserInfo();
        callback.activity.goToChooseTrait();
    }
}
