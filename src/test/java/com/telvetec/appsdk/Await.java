/*
 * Turns the asynchronous AckCallback into a blocking call. onResult stores the ack and releases a
 * one-shot latch, and get waits up to 20 seconds, failing the test with "no reply" if nothing
 * arrived. After the latch is released, get may be called any number of times and returns the same
 * ack.
 */
package com.telvetec.appsdk;

import com.telvetec.appsdk.network.model.AckMsg;
import com.telvetec.appsdk.service.AckCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** An AckCallback that a test waits on. */
public class Await<T extends AckMsg> implements AckCallback<T> {

    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Written by the callback's thread and read by the test thread; volatile makes the stored ack
     * visible to the reader.
     */
    private volatile T ack;

    @Override
    public void onResult(T ack) {
        // The ack is stored before the latch is released, so a released get returns the received
        // ack.
        this.ack = ack;
        done.countDown();
    }

    public T get() throws InterruptedException {
        if (!done.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("no reply");
        }
        return ack;
    }
}
