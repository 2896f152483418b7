/*
 * Shows the crash toast, a fixed message followed by crashDir, on a new thread; Looper.prepare
 * gives it the looper Toast needs and loop keeps it running.
 */
package com.briveren.ikrapp.common;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {
    final CrashHandler crashHandler;

    CrashToastThread(CrashHandler handler) {
        this.crashHandler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(this.crashHandler.context, "抱歉，发生错误，应用将重新启动。错误日志保存在：" + this.crashHandler.crashDir, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
