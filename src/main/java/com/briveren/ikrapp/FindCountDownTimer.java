/*
 * Drives the get-code button countdown on the password-recovery screen through the activity's
 * shared countdown counter.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.util.IntervalTimer;

/**
 * 验证码按钮倒计时
 */
class FindCountDownTimer extends IntervalTimer {

    final FindBackPasswordActivity activity;

    FindCountDownTimer(FindBackPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // On a live screen the counter goes back to 60, and the button is re-enabled with white
        // text and its first label.
        if (!activity.isFinishing()) {
            activity.countdown = 60;
            activity.btnGetVerifyCode.setActivated(true);
            activity.btnGetVerifyCode.setClickable(true);
            activity.btnGetVerifyCode.setTextColor(activity.getColorValue(R.color.white));
            activity.btnGetVerifyCode.setText(R.string.find_action_getverify);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();

        } else {
            // The counter is decremented before it is formatted, so 60 shows as 59 on the first
            // tick.
            activity.btnGetVerifyCode.setText(activity.getString(R.string.find_verify_countdown, --activity.countdown));
        }
    }
}
