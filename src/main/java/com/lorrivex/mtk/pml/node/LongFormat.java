/*
 * Formats a Long in decimal, so 42L becomes "42"; null stays null.
 */
package com.lorrivex.mtk.pml.node;

public class LongFormat {
    public static String format(Long l) {
        if (l == null) {
            return null;
        }
        return String.valueOf(l);
    }
}
