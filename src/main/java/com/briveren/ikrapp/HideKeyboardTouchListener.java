/*
 * Hides the soft keyboard of the register screen on any touch of the view this listener is
 * attached to.
 */
package com.briveren.ikrapp;

import android.view.MotionEvent;
import android.view.View;

import com.telvetec.appsdk.util.CommonUtils;

class HideKeyboardTouchListener implements View.OnTouchListener {
    final RegisterActivity activity;

    HideKeyboardTouchListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CommonUtils.hideKeyboard(this.activity);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
