/*
 * Opens the detail browser for the tapped favorite, using its article id.
 */
package com.briveren.ikrapp;

import android.view.View;
import android.widget.AdapterView;

import com.telvetec.appsdk.network.model.GetFavoriteAck;

/**
 * 列表点击监听器
 */
class MyCollectionItemClickListener implements AdapterView.OnItemClickListener {

    final MyCollectionActivity activity;

    MyCollectionItemClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap does nothing while no favorites are loaded or when the position falls outside the
        // list; with 3 favorites, position 3 is skipped.
        if (activity.favorites != null && activity.favorites.size() > position) {
            GetFavoriteAck.FavoriteData data = activity.favorites.get(position);
            BrowserDetailActivity.start(activity, data.getArticleId());
        }
    }
}
