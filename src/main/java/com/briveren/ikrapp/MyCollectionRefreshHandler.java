/*
 * Lets the collection list be pulled down only at its top, and reloads favorites from page 1 when
 * a pull starts.
 */
package com.briveren.ikrapp;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新回调
 */
class MyCollectionRefreshHandler implements PtrHandler {

    final MyCollectionActivity activity;

    MyCollectionRefreshHandler(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadFavorites(activity.page);
        // The activity's pending task closes the refresh after a fixed 1800 ms, not the favorites
        // reply.
        frame.postDelayed(activity.pendingTask, 1800);
    }
}
