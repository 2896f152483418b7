/*
 * Carries one content ack from FindContentCallback to the main thread and passes it, with the
 * callback's activity, to the static FindActivity.handleContent.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

class FindContentRunnable implements Runnable {

    final FindContentCallback parent;
    final GetPageContentListCommonAck ack;

    FindContentRunnable(FindContentCallback parent, GetPageContentListCommonAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        FindActivity.handleContent(parent.activity, ack);
    }
}
