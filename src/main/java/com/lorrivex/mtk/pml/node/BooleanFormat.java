/*
 * Formats a Boolean as "true" or "false", and null as null.
 */
package com.lorrivex.mtk.pml.node;

public class BooleanFormat {
    public static String format(Boolean bool) {
        if (bool == null) {
            return null;
        }
        return bool.booleanValue() ? "true" : "false";
    }
}
