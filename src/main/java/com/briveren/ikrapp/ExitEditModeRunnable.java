/*
 * Runnable that reaches the activity through the holder callback's activity field and calls
 * exitEditMode when run.
 */
package com.briveren.ikrapp;

/**
 * Posted work that takes the holder's activity out of edit mode.
 */
class ExitEditModeRunnable implements Runnable {
    final MyCollectionDeleteCallback holder;

    ExitEditModeRunnable(MyCollectionDeleteCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.exitEditMode();
    }
}
