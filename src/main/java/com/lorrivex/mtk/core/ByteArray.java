/*
 * Keeps the given array as passed and prints it as hex, so the bytes 0x0f and (byte) 0xa0 print as
 * "0fa0".
 */
package com.lorrivex.mtk.core;

import com.lorrivex.mtk.util.ByteEncoder;

/**
 * Bytes with a text form, for the PML "bytes" type.
 */
public class ByteArray {

    private final byte[] bytes;

    public ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return ByteEncoder.encode(bytes);
    }
}
