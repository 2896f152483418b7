/*
 * Formats a Float with String.valueOf, so 2f becomes "2.0"; null stays null.
 */
package com.lorrivex.mtk.pml.node;

public class FloatFormat {
    public static String format(Float f) {
        if (f == null) {
            return null;
        }
        return String.valueOf(f);
    }
}
