/*
 * Applies a successful favorite delete on the main handler. The detail activity and its article
 * are both marked not favorited, and the like icon returns to normal. A success toast shows, and a
 * collectionDel broadcast lets CollectionChangeReceiver reload the list.
 */
package com.briveren.ikrapp;

import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;

class DeleteFavoriteSuccessRunnable implements Runnable {
    final DeleteFavoriteCallback parent;

    DeleteFavoriteSuccessRunnable(DeleteFavoriteCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        this.parent.activity.favorited = false;
        this.parent.activity.article.setFavorited(this.parent.activity.favorited);
        this.parent.activity.ivDetailLike.setImageResource(R.drawable.icon_like_normal);
        AppContext.getInstance().showToastById(R.string.del_favorite_success);

        BaseApp.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.collectionDel"));
    }
}
