/*
 * Pull-to-refresh handler for CommentSendActivity. A pull is allowed only when the content can be
 * pulled down. Starting a refresh resets to page one, reloads it and schedules the activity's
 * pendingTask.
 */
package com.briveren.ikrapp;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommentRefreshHandler implements PtrHandler {
    final CommentSendActivity activity;

    CommentRefreshHandler(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler
                .checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadComments(activity.page);
        // pendingTask runs 500 ms later whether or not the page-one comments have arrived by then.
        frame.postDelayed(
                activity.pendingTask,
                500);
    }
}
