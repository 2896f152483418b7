/*
 * Captures the calling thread's id and name in a new Log2 and returns it already configured with
 * the tag and level, all in one chained call.
 */
package com.lorrivex.mtk.shared;

import com.lorrivex.mtk.log.Log2;
import com.lorrivex.mtk.log.LogLevel;

/**
 * Makes a fresh log entry for the calling thread, so that an entry being built is never reset by
 * another log call of the same thread.
 */
public final class EntryFactory {

    private EntryFactory() {
    }

    public static Log2 create(String tag, LogLevel level) {
        Thread thread = Thread.currentThread();
        return new Log2(thread.getId(), thread.getName()).configure(tag, level);
    }
}
