/*
 * Ends the pull-to-refresh state by calling refreshComplete on CommentSendActivity's
 * PtrFrameLayout.
 */
package com.briveren.ikrapp;

class CommentRefreshRunnable implements Runnable {
    final CommentSendActivity activity;

    CommentRefreshRunnable(CommentSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPtrFrameLayout.refreshComplete();
    }
}
