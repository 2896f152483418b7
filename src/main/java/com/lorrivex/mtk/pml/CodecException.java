/*
 * It is checked, so methods that throw it must declare it and their callers must handle it.
 */
package com.lorrivex.mtk.pml;

/**
 * PML text that can't be read.
 */
public class CodecException extends Exception {

    public CodecException(String message) {
        super(message);
    }
}
