/*
 * Applies a successful add-favorite reply to the detail screen. AddFavoriteCallback posts this
 * task through the app's main handler only when the ack's recode is 1.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddFavoriteAck;

class AddFavoriteSuccessTask implements Runnable {
    final AddFavoriteCallback callback;
    final AddFavoriteAck ack;

    AddFavoriteSuccessTask(AddFavoriteCallback callback, AddFavoriteAck ack) {
        this.callback = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
                    // The activity flag is set before the article copy because LikeClickListener
                    // reads it, so the next tap calls removeFavorite. The returned favorite id is
                    // stored on both the activity and the article.
                    callback.activity.favorited = true;
                    callback.activity.article.setFavorited(callback.activity.favorited);
                    callback.activity.favoriteId = ack.getData().getFavoriteId();
                    callback.activity.article.setFavoritId(callback.activity.favoriteId);
                    callback.activity.ivDetailLike.setImageResource(R.drawable.icon_like_selected);
                    AppContext.getInstance().showToastById(R.string.collect_success);
                    BaseApp.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.collectionAdd"));
    }
}
