/*
 * The main-thread step of the grid content load: it hands the ack and the callback's activity to
 * the static FindGridActivity.handleContent.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

class FindGridContentRunnable implements Runnable {

    final FindGridContentCallback parent;
    final GetPageContentListCommonAck ack;

    FindGridContentRunnable(FindGridContentCallback parent, GetPageContentListCommonAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        FindGridActivity.handleContent(parent.activity, ack);
    }
}
