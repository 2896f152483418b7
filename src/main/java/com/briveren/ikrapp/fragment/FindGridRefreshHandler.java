package com.briveren.ikrapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Implements the event to refresh the page
 */
class FindGridRefreshHandler implements PtrHandler {
    final FindGridFragment fragment;

    FindGridRefreshHandler(FindGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull restarts at page 1; refreshCompleteTask is posted after a fixed 500 ms, not when
        // the load answers.
        fragment.page = 1;
        fragment.loadContentPage(fragment.page);
        frame.postDelayed(fragment.refreshCompleteTask, 500);
    }
}
