/*
 * Prints the stack trace of a new exception, which points at the failing caller, instead of
 * throwing it.
 */
package com.lorrivex.mtk.util;

/**
 * A soft assertion: a failed check is reported on stderr and the program goes on. It must not log
 * through Log2, which calls it.
 */
public final class Checks {

    private Checks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            new IllegalStateException("check failed").printStackTrace();
        }
    }
}
