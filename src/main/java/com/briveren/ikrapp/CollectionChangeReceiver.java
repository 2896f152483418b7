/*
 * Listens for the collection add and delete broadcasts and reloads the collection activity's
 * favorites when either arrives. Any other action is ignored.
 */
package com.briveren.ikrapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CollectionChangeReceiver extends BroadcastReceiver {
    final MyCollectionActivity activity;

    CollectionChangeReceiver(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.briveren.ikrapp.collectionDel") || intent.getAction().equals("com.briveren.ikrapp.collectionAdd")) {
            // The page goes back to 1 first, so the reload replaces the list from its start rather
            // than fetching a later page.
            this.activity.page = 1;
            this.activity.loadFavorites(this.activity.page);
        }
    }
}
