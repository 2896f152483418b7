/*
 * Turns a version check result into UI: type 1 or 2 opens the About confirm dialog with the update
 * address and a text built from a label, the version name, a blank line and the description; any
 * other type only shows the "latest version" toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.UpdateVersionAck;

class AboutVersionRunnable implements Runnable {

    final AboutVersionCallback holder;
    final int type;
    final UpdateVersionAck ack;

    AboutVersionRunnable(AboutVersionCallback holder, int type, UpdateVersionAck ack) {
        this.holder = holder;
        this.type = type;
        this.ack = ack;
    }

    @Override
    public void run() {
        if (type == 1) {
            holder.activity.showConfirmDialog(false, ack.getData().getUpdateUrl(),
                    "最新版本：" + ack.getData().getVersionName() + "\n\n" + ack.getData().getDescription());

        } else if (type == 2) {
            // Type 2 differs from type 1 only in passing true as the first showConfirmDialog
            // argument.
            holder.activity.showConfirmDialog(true, ack.getData().getUpdateUrl(),
                    "最新版本：" + ack.getData().getVersionName() + "\n\n" + ack.getData().getDescription());

        } else {
            AppContext.getInstance().showToastById(R.string.about_version_latest);
        }


    }
}
