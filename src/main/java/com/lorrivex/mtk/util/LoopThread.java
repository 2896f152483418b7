/*
 * A daemon thread, so it never keeps the JVM alive. The stopped flag is volatile so the loop sees
 * the write made by shutdown(). If shutdown() runs before start(), run later exits without calling
 * step even once.
 */
package com.lorrivex.mtk.util;

/**
 * A thread that repeats step() until it returns false or shutdown() is called, then runs cleanup()
 * when hasCleanup() says so. shutdown() waits for the thread to end, unless the thread calls it.
 */
public abstract class LoopThread extends Thread {

    private volatile boolean stopped;

    public LoopThread(String name) {
        super(name);
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!stopped && step()) {
        }
        if (hasCleanup()) {
            cleanup();
        }
    }

    public void shutdown() {
        // The flag is set before signalStop, so a step woken by the interrupt already finds it
        // set.
        stopped = true;
        signalStop();
        // A thread joining itself would never return, so a call from the loop thread only sets the
        // flag.
        if (isAlive() && currentThread() != this) {
            try {
                join();
            } catch (InterruptedException e) {
                // Restores the interrupt status that catching the exception cleared.
                currentThread().interrupt();
            }
        }
    }

    protected abstract boolean step();

    protected boolean hasCleanup() {
        return false;
    }

    protected void cleanup() {
    }

    protected void signalStop() {
        interrupt();
    }
}
