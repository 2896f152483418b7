/*
 * Runs on the main handler after a registration reply with recode 1, and passes that reply to the
 * register activity's onRegisterSuccess.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.RegisterAck;

class RegisterSuccessRunnable implements Runnable {
    final RegisterCallback parent;
    final RegisterAck ack;

    RegisterSuccessRunnable(RegisterCallback callback, RegisterAck ack) {
        this.parent = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
        this.parent.activity.onRegisterSuccess(this.ack);
    }
}
