/*
 * Formats an Integer in decimal through String.valueOf; null stays null, which the element stores
 * as empty text.
 */
package com.lorrivex.mtk.pml.node;

public class IntegerFormat {
    public static String format(Integer num) {
        if (num == null) {
            return null;
        }
        return String.valueOf(num);
    }
}
