/*
 * Hashes a password's UTF-8 bytes with SHA-256 and renders the digest through ByteEncoder.
 */
package com.telvetec.appsdk.util;

import com.lorrivex.mtk.util.ByteEncoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one transform a password goes through before it is sent or stored: SHA-256, in hex.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * The same input always gives the same text, which is why the test helpers and the login path
     * agree. A null password throws, and the checked exception is rethrown unchecked, since every
     * Java platform must provide SHA-256.
     */
    public static String encrypt(String password) {
        try {
            return ByteEncoder.encode(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
