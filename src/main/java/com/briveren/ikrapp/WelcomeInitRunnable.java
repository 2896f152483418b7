package com.briveren.ikrapp;

class WelcomeInitRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeInitRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Shows the network-error retry dialog from the welcome activity.
        this.activity.showRetryDialog();
    }
}
