/*
 * Links the find screen's list to its pull-to-refresh layout.
 */
package com.briveren.ikrapp;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FindRefreshHandler implements PtrHandler {

    final FindActivity activity;

    FindRefreshHandler(FindActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the library's default check says the content is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull restarts at page 1; the activity's refresh-complete task closes the header after
        // a fixed 1800 ms, whatever the reply does.
        activity.page = 1;
        activity.loadPage(activity.page);
        frame.postDelayed(activity.refreshCompleteTask, 1800);
    }
}
