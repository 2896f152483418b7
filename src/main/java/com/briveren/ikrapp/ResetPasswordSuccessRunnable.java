/*
 * After a successful reset, it toasts the success text and finishes the password-recovery screen.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;

class ResetPasswordSuccessRunnable implements Runnable {

    final ResetPasswordCallback callback;

    ResetPasswordSuccessRunnable(ResetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppContext.getInstance().showToastById(R.string.find_success);
        // It is queued after ResetPasswordResetRunnable, so the button is restored before the
        // screen closes.
        callback.activity.finish();
    }
}
