package com.briveren.ikrapp;

import android.os.Handler;
import android.os.Message;

import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.util.CommonUtils;

import java.lang.ref.WeakReference;

class LoginFirstHandler extends Handler {

    /**
     * A weak reference, so queued messages do not keep a closed activity in memory.
     */
    WeakReference<LoginFirstActivity> activityRef;

    LoginFirstHandler(LoginFirstActivity activity) {
        activityRef = new WeakReference<LoginFirstActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {

        LoginFirstActivity activity = activityRef.get();

        // Only what 2 is handled. It shows the stored login error, or a default text when that is
        // empty, unless the activity is already gone.
        switch (msg.what) {
            case 2:
                String message = LoginManager.getInstance().getUserInfo().getDescription();
                if (activity != null) {
                    activity.showToast(CommonUtils.isEmpty(message) ? "登录失败" : message);
                }
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
