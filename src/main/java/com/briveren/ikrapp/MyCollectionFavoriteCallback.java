/*
 * Receives one page of favorites for the collection screen and keeps the requested page number,
 * which is handed on with the ack. Recode 1 posts MyCollectionFavoriteRunnable to the main
 * handler; any other code toasts the server message.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.service.AckCallback;

class MyCollectionFavoriteCallback implements AckCallback<GetFavoriteAck> {

    final MyCollectionActivity activity;
    final int page;

    MyCollectionFavoriteCallback(MyCollectionActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResult(GetFavoriteAck ack) {
        if (ack != null && ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(new MyCollectionFavoriteRunnable(this, ack));

        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
