/*
 * Formats a Byte in decimal, so -5 becomes "-5"; null stays null.
 */
package com.lorrivex.mtk.pml.node;

public class ByteFormat {
    public static String format(Byte b) {
        if (b == null) {
            return null;
        }
        return String.valueOf(b);
    }
}
