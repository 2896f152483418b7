/*
 * Connects the grid find screen to its pull-to-refresh layout.
 */
package com.briveren.ikrapp;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FindGridRefreshHandler implements PtrHandler {

    final FindGridActivity activity;

    FindGridRefreshHandler(FindGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the library's default check finds the content at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh restarts at page 1; the activity's refresh-complete task closes the header after
        // a fixed 1800 ms, not when the reply arrives.
        activity.page = 1;
        activity.loadPage(activity.page);
        frame.postDelayed(activity.refreshCompleteTask, 1800);
    }
}
