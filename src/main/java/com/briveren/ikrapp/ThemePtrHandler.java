/*
 * Pull-to-refresh handler for the theme screen. A pull is allowed only when the library's default
 * check says the content can be pulled down. A refresh loads the first page and schedules
 * refreshCompleteTask.
 */
package com.briveren.ikrapp;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ThemePtrHandler implements PtrHandler {
    final ThemeCommonActivity activity;

    ThemePtrHandler(ThemeCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View contentView, View headerView) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, contentView, headerView);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull restarts at page 1; refreshCompleteTask runs 800 ms later whether or not the load has
        // finished.
        this.activity.page = 1;
        this.activity.loadPage(this.activity.page);
        // The task is posted on the frame itself, so it runs on the UI thread after the delay,
        // even if the load is still running.
        frame.postDelayed(this.activity.refreshCompleteTask, 800);
    }
}
