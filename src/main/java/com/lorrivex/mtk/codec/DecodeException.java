/*
 * It is unchecked, so it can leave a listener callback that declares no exceptions.
 */
package com.lorrivex.mtk.codec;

/**
 * Thrown by a PayloadListener to end its writing early.
 */
public class DecodeException extends RuntimeException {

    public DecodeException(String message) {
        super(message);
    }
}
