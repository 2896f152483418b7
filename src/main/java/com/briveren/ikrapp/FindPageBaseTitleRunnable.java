/*
 * Sets the find screen's title from the page base ack's data on the main thread.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetPageBaseAck;

class FindPageBaseTitleRunnable implements Runnable {

    final FindPageBaseCallback parent;
    final GetPageBaseAck ack;

    FindPageBaseTitleRunnable(FindPageBaseCallback parent, GetPageBaseAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        // Without a data part, the title is left unchanged.
        if (ack.getData() != null) {
            parent.activity.titleView.setText(ack.getData().getTitle());
        }
    }
}
