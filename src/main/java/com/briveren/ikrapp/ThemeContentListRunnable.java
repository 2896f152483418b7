/*
 * Runs on the main handler after a content list reply with recode 1, and passes that reply to the
 * theme activity's showThemeContent for display.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;

class ThemeContentListRunnable implements Runnable {
    final ThemeContentListCallback parent;
    final GetThemeContentListCommonAck ack;

    ThemeContentListRunnable(ThemeContentListCallback callback, GetThemeContentListCommonAck ack) {
        this.parent = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
        this.parent.activity.showThemeContent(this.ack);
    }
}
