/*
 * Runs on the main handler after a score reply with recode 1. It stores the reply's URL in the
 * browser activity, then loads that URL there.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GotoScoreAck;

class GotoScoreRunnable implements Runnable {
    final GotoScoreCallback parent;
    final GotoScoreAck ack;

    GotoScoreRunnable(GotoScoreCallback callback, GotoScoreAck ack) {
        this.parent = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
        this.parent.activity.url = this.ack.getUrl();
        this.parent.activity.loadUrl(this.parent.activity.url);
    }
}
