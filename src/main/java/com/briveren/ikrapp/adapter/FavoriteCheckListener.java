/*
 * Toggles a favorite's delete-selection flag when its row is tapped and shows the new state on
 * that row's radio button.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.telvetec.appsdk.network.model.GetFavoriteAck;

class FavoriteCheckListener implements View.OnClickListener {
    final MyCollectionAdapter adapter;
    final GetFavoriteAck.FavoriteData favorite;
    final MyCollectionAdapter.ViewHolder holder;

    FavoriteCheckListener(MyCollectionAdapter myCollectionAdapter, GetFavoriteAck.FavoriteData favoriteData, MyCollectionAdapter.ViewHolder viewHolder) {
        adapter = myCollectionAdapter;
        favorite = favoriteData;
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The flag on the data item is flipped first and the button copies it, so the data, not
        // the button, holds the state.
        if (favorite.isDelChecked()) {
            favorite.setIsDelChecked(false);
        } else {
            favorite.setIsDelChecked(true);
        }
        holder.rbtnSelect.setChecked(favorite.isDelChecked());
    }
}
