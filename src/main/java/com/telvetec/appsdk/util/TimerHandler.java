/*
 * Drives IntervalTimer: each message compares the time left with the timer's deadline, then calls
 * onTick or onFinish and schedules the next message.
 */
package com.telvetec.appsdk.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 定时器
 */
class TimerHandler extends Handler {
    
    final IntervalTimer timer;
    
    TimerHandler(IntervalTimer timer) {
        this.timer = timer;
    }
    
    @Override
    public void handleMessage(Message msg) {
        synchronized (timer) {
            if (timer.cancelled) {
                return;
            }
            
            final long millisLeft = timer.deadline - SystemClock.elapsedRealtime();
            
            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.countDownInterval) {
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);
                
                // Subtracts the time onTick took, and skips any whole intervals it overran, e.g.
                // an interval of 1000 and a 2300 ms tick give -1300, then 700.
                long delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime();
                while (delay < 0)
                    delay += timer.countDownInterval;
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
