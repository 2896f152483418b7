/*
 * Turns byte data into element text through ByteArray.toString, wrapping a raw array in a new
 * ByteArray first; null input gives null text.
 */
package com.lorrivex.mtk.pml.node;

import com.lorrivex.mtk.core.ByteArray;

public class BinaryFormat {
    public static String format(ByteArray byteArray) {
        if (byteArray == null) {
            return null;
        }
        return byteArray.toString();
    }

    public static String format(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return new ByteArray(bytes).toString();
    }
}
