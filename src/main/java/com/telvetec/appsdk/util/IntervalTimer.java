/*
 * Countdown base class: start fixes an absolute deadline and posts a message to TimerHandler,
 * which calls onTick at each interval and onFinish at the deadline. Both classes read deadline and
 * cancelled while holding the timer's monitor.
 */
package com.telvetec.appsdk.util;

import android.os.Handler;
import android.os.SystemClock;

/**
 * 带间隔回调的倒计时器
 */
public abstract class IntervalTimer {
    
    /** 总共时间 */
    private final long millisInFuture;
    /** 间隔 */
    final long countDownInterval;
    
    /**
     * Absolute end time on the SystemClock.elapsedRealtime scale, set by start.
     */
    long deadline;
    boolean cancelled = false;
    
    /**
     * Created together with the timer, so it binds to the Looper of the constructing thread, which
     * must have one; the callbacks run there.
     */
    private Handler handler = new TimerHandler(this);
    
    /**
     * <p>
     * Timer with an interval.
     * </p>
     * 
     * @param millisInFuture
     *            The number of millis in the future from the call to
     *            {@link #start()} until the countdown is done and
     *            {@link #onFinish()} is called.
     * @param countDownInterval
     *            The interval along the way to receive
     *            {@link #onTick(long)} callbacks.
     */
    public IntervalTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }
    
    /**
     * 取消
     */
    public final synchronized void cancel() {
        cancelled = true;
        // The flag also stops a message the handler has already taken, because handleMessage
        // checks it first.
        handler.removeMessages(1);
    }
    
    /**
     * 初始化并开始
     * 
     * @return 当前计时器
     */
    public final synchronized IntervalTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once, on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            deadline = SystemClock.elapsedRealtime() + millisInFuture;
            // The first tick goes through the handler, so onTick never runs inside start.
            handler.sendMessage(handler.obtainMessage(1));
        }
        return this;
    }
    
    /**
     * 回调函数，时间变化
     * 
     * @param millisUntilFinished
     *            剩余毫秒数
     */
    public abstract void onTick(long millisUntilFinished);
    
    /**
     * 外部处理，时间结束
     */
    public abstract void onFinish();
    
}
