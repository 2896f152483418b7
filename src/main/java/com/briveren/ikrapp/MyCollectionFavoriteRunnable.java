/*
 * On the main thread, passes the favorites ack, together with the page number the callback was
 * created with, to the collection screen's showFavorites.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetFavoriteAck;

class MyCollectionFavoriteRunnable implements Runnable {

    final MyCollectionFavoriteCallback parent;
    final GetFavoriteAck ack;

    MyCollectionFavoriteRunnable(MyCollectionFavoriteCallback parent, GetFavoriteAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        parent.activity.showFavorites(ack, parent.page);
    }
}
