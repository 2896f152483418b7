/*
 * Runs on the main handler after a theme base reply with recode 1, and passes that reply to the
 * theme activity's showThemeBase.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetThemeBaseAck;

class ThemeBaseRunnable implements Runnable {
    final ThemeBaseCallback parent;
    final GetThemeBaseAck ack;

    ThemeBaseRunnable(ThemeBaseCallback callback, GetThemeBaseAck ack) {
        this.parent = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
        this.parent.activity.showThemeBase(this.ack);
    }
}
