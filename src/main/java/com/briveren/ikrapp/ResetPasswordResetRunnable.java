/*
 * On the main thread after a reset reply, it stops the verification countdown and gives the
 * get-code button back its enabled state, white text and first label.
 */
package com.briveren.ikrapp;

class ResetPasswordResetRunnable implements Runnable {

    final ResetPasswordCallback callback;

    ResetPasswordResetRunnable(ResetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.timer.cancel();
        callback.activity.btnGetVerifyCode.setActivated(true);
        callback.activity.btnGetVerifyCode.setClickable(true);
        callback.activity.btnGetVerifyCode.setTextColor(callback.activity.getColorValue(R.color.white));
        callback.activity.btnGetVerifyCode.setText(R.string.find_action_getverify);
    }
}
