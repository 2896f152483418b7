/*
 * Main-thread step after a trait save. It broadcasts the com.briveren.ikrapp.userInfoChange action
 * so listeners refresh, then finishes ChooseTraitActivity.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;

class UserInfoChangedRunnable implements Runnable {
    final SaveTraitCallback parent;

    UserInfoChangedRunnable(SaveTraitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AppContext.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.userInfoChange"));
        parent.activity.finish();
    }
}
