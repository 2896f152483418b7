/*
 * Starts ShareActivity from the adapter's context for a favorite, passing its title, share
 * description, picture URL and share URL as string extras.
 */
package com.briveren.ikrapp.adapter;

import android.content.Intent;
import android.view.View;

import com.briveren.ikrapp.ShareActivity;
import com.telvetec.appsdk.network.model.GetFavoriteAck;

class ShareClickListener implements View.OnClickListener {
    final MyCollectionAdapter adapter;
    final GetFavoriteAck.FavoriteData favorite;

    ShareClickListener(MyCollectionAdapter myCollectionAdapter, GetFavoriteAck.FavoriteData favoriteData) {
        adapter = myCollectionAdapter;
        favorite = favoriteData;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShareActivity.class);
        // The description goes under the key text and the picture URL under imageUrl, so the extra
        // keys do not match the getter names.
        intent.putExtra("title", favorite.getTitle());
        intent.putExtra("text", favorite.getShareDesc());
        intent.putExtra("imageUrl", favorite.getPicUrl());
        intent.putExtra("url", favorite.getShareUrl());
        adapter.context.startActivity(intent);
    }
}
