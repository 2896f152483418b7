/*
 * Background thread named logger that takes queued Log2 entries and emits them one at a time.
 * Log2.submit enqueues copies and signalStop queues Log2.STOP_SENTINEL. step returns false when it
 * takes that sentinel, and cleanup and drainQueue emit whatever remains.
 */
package com.lorrivex.mtk.log;

import com.lorrivex.mtk.util.Checks;
import com.lorrivex.mtk.util.LoopThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LogWriter extends LoopThread {

    private BlockingQueue<Log2> queue = new LinkedBlockingQueue<Log2>();

    public LogWriter() {
        super("logger");
    }

    /**
     * Runs on the caller's thread; null and empty entries, including the stop sentinel, are
     * skipped.
     */
    public void drainQueue() {
        while (!queue.isEmpty()) {
            Log2 item = queue.poll();
            if (!Log2.isNullOrEmpty(item)) {
                item.emit();
            }
        }
    }

    public void enqueue(Log2 logEntry) {
        Checks.check(queue.offer(logEntry));
    }

    @Override
    protected boolean hasCleanup() {
        return true;
    }

    @Override
    protected void cleanup() {
        drainQueue();
    }

    /**
     * Until a backend is set, the queue is left alone and the thread waits up to a second per
     * step, so entries build up until then or until flush. With a backend, a poll waits up to
     * three seconds. An interrupt is swallowed and the step returns true.
     */
    @Override
    protected boolean step() {

        try {
            if (Log2.getBackend() != null) {
                Log2 item = queue.poll(3, TimeUnit.SECONDS);
                if (item != null) {
                    if (item == Log2.STOP_SENTINEL) {
                        return false;
                    }
                    item.emit();
                }
            } else {
                synchronized (this) {
                    wait(1000);
                }
            }
        } catch (InterruptedException e) {
        }

        return true;
    }

    @Override
    protected void signalStop() {
        Checks.check(queue.offer(Log2.STOP_SENTINEL));
    }

}
