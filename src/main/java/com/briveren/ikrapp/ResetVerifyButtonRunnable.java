/*
 * Cancels the verification-code countdown and puts the get-code button back in its ready state:
 * activated, clickable, orange and with its first label. This is the same button state that
 * VerifyCodeTimer sets when it finishes.
 */
package com.briveren.ikrapp;

class ResetVerifyButtonRunnable implements Runnable {
    final RegisterCallback parent;

    ResetVerifyButtonRunnable(RegisterCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        this.parent.activity.verifyCodeTimer.cancel();

        parent.activity.btnGetVerifyCode.setActivated(true);
        parent.activity.btnGetVerifyCode.setClickable(true);
        parent.activity.btnGetVerifyCode.setTextColor(this.parent.activity.getColorRes(R.color.orange));
        parent.activity.btnGetVerifyCode.setText(R.string.get_verification_code);
    }
}
