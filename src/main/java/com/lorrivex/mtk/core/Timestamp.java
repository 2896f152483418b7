/*
 * An immutable holder for a millisecond epoch time, set once in the constructor.
 */
package com.lorrivex.mtk.core;

/**
 * A point in time, in milliseconds since the epoch.
 */
public class Timestamp {

    private final long time;

    public Timestamp(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
