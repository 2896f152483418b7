/*
 * Toggles favorite state on a like tap: when the activity's favorited flag is set it calls
 * removeFavorite, otherwise addFavorite.
 */
package com.briveren.ikrapp;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final BrowserDetailActivity activity;

    LikeClickListener(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.favorited){
            activity.removeFavorite();
        }else{
            activity.addFavorite();
        }
    }
}
