/*
 * Writes the high nibble and then the low nibble of each byte; an empty array gives an empty
 * string.
 */
package com.lorrivex.mtk.util;

/**
 * Text form of bytes: two lower-case hex digits a byte.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The sign-extending shift does no harm because hexDigit keeps only the low four bits,
            // so (byte) 0xa5 gives "a5".
            sb.append(Strings.hexDigit(b >> 4)).append(Strings.hexDigit(b));
        }
        return sb.toString();
    }
}
