/*
 * Closes the collection screen's pull-to-refresh header by calling refreshComplete on its layout.
 */
package com.briveren.ikrapp;

/**
 * 刷新关闭回调
 */
class MyCollectionRefreshCompleteRunnable implements Runnable {

    final MyCollectionActivity activity;

    MyCollectionRefreshCompleteRunnable(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPtrFrameLayout.refreshComplete();
    }
}
