/*
 * Countdown behind the register screen's get-code button. Each tick lowers countdownSeconds and
 * shows it in the button's resend text. On finish, the counter goes back to 60 and the button is
 * enabled again in orange with its first label.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.util.IntervalTimer;

class VerifyCodeTimer extends IntervalTimer {
    final RegisterActivity activity;

    VerifyCodeTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (!this.activity.isFinishing()) {
            this.activity.countdownSeconds = 60;
            this.activity.btnGetVerifyCode.setActivated(true);
            this.activity.btnGetVerifyCode.setClickable(true);
            this.activity.btnGetVerifyCode.setTextColor(this.activity.getColorRes(R.color.orange));
            this.activity.btnGetVerifyCode.setText(R.string.get_verification_code);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the activity is finishing, the timer cancels itself instead of updating a closing
        // screen.
        if (this.activity.isFinishing()) {
            cancel();
            return;
        }
        this.activity.countdownSeconds--;
        this.activity.btnGetVerifyCode.setText(this.activity.getString(R.string.reget_verification_code, this.activity.countdownSeconds));
    }
}
