/*
 * Drives TabHomeIndexFragment's pull-to-refresh. A pull is allowed only when the content can be
 * pulled down, and starting one reloads the first page and schedules HomeRefreshRunnable to close
 * the header.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TabHomeRefreshHandler implements PtrHandler {
    final TabHomeIndexFragment fragment;

    TabHomeRefreshHandler(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Uses the library's default check of whether the content view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts at page 1 and closes the header after a fixed 800 ms, not
        // when the reload answers.
        fragment.pageIndex = 1;
        fragment.reloadPage(fragment.pageIndex);
        frame.postDelayed(new HomeRefreshRunnable(fragment), 800);
    }
}
