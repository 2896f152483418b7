/*
 * Formats a Short in decimal through String.valueOf; null stays null.
 */
package com.lorrivex.mtk.pml.node;

public class ShortFormat {
    public static String format(Short sh) {
        if (sh == null) {
            return null;
        }
        return String.valueOf(sh);
    }
}
