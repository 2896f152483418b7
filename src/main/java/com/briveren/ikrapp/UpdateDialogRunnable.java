/*
 * Acts on the update check on the main handler. Strategy 1 shows the update dialog with false, and
 * strategy 2 with true, each with the update URL and a message. Any other strategy goes straight
 * on to the next page.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.UpdateVersionAck;

class UpdateDialogRunnable implements Runnable {
    final UpdateVersionCallback parent;
    final int strategyType;
    final UpdateVersionAck ack;

    UpdateDialogRunnable(UpdateVersionCallback callback, int strategyType, UpdateVersionAck ack) {
        this.parent = callback;
        this.strategyType = strategyType;
        this.ack = ack;
    }

    @Override
    public void run() {
        if (this.strategyType == 1) {
            // The message is the version-name label, the version name, a blank line, then the
            // description.
            this.parent.activity.showUpdateDialog(false, this.ack.getData().getUpdateUrl(), "最新版本：" + this.ack.getData().getVersionName() + "\n\n" + this.ack.getData().getDescription());
        } else if (this.strategyType == 2) {
            this.parent.activity.showUpdateDialog(true, this.ack.getData().getUpdateUrl(), "最新版本：" + this.ack.getData().getVersionName() + "\n\n" + this.ack.getData().getDescription());
        } else {
            this.parent.activity.scheduleNextPage();
        }
    }
}
