/*
 * Hides the soft keyboard whenever the password-recovery view it is attached to is touched.
 */
package com.briveren.ikrapp;

import android.view.MotionEvent;
import android.view.View;

import com.telvetec.appsdk.util.CommonUtils;

class FindBackPasswordTouchListener implements View.OnTouchListener {

    final FindBackPasswordActivity activity;

    FindBackPasswordTouchListener(FindBackPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CommonUtils.hideKeyboard(activity);
        // Returning false leaves the touch unconsumed, so the view still gets its normal handling,
        // such as clicks and focus.
        return false;
    }
}
