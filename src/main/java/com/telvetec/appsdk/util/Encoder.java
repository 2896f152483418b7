/*
 * Wraps ByteEncoder.encode in an instance method, so callers can hold an Encoder object or
 * subclass it.
 */
package com.telvetec.appsdk.util;

import com.lorrivex.mtk.util.ByteEncoder;

/**
 * Turns the bytes of a client identity into the text the server receives.
 */
public class Encoder {

    public String encode(byte[] bytes) {
        return ByteEncoder.encode(bytes);
    }
}
