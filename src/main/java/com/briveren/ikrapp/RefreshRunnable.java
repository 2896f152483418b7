package com.briveren.ikrapp;

/**
 * Posted work that takes the holder's activity out of edit mode.
 */
class RefreshRunnable implements Runnable {
    final MyCollectionDeleteCallback holder;

    RefreshRunnable(MyCollectionDeleteCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.exitEditMode();
    }
}
