/*
 * Formats a Double with String.valueOf, so 1.5 becomes "1.5"; null stays null.
 */
package com.lorrivex.mtk.pml.node;

public class DoubleFormat {
    public static String format(Double d) {
        if (d == null) {
            return null;
        }
        return String.valueOf(d);
    }
}
