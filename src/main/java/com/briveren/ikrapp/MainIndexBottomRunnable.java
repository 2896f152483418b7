/*
 * Passes a loaded bottom menu ack, with the callback's activity, to the static
 * MainActivity.onBottomMenuLoaded on the main thread.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetIndexBottomAck;

class MainIndexBottomRunnable implements Runnable {

    final MainIndexBottomCallback parent;
    final GetIndexBottomAck ack;

    MainIndexBottomRunnable(MainIndexBottomCallback parent, GetIndexBottomAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        MainActivity.onBottomMenuLoaded(parent.activity, ack);
    }
}
