/*
 * A pull interface for parsers: read and readSkippingWhitespace consume characters, peek only
 * looks, and -1 marks the end, so it never clashes with a real char value.
 */
package com.lorrivex.mtk.core;

/**
 * Characters read one at a time, with one character of push-back.
 */
public interface CharSource {

    /** The next character, or -1 at the end. */
    int read();

    /** Pushes one character back. */
    void unread(int ch);

    /** The next character without consuming it, or -1 at the end. */
    int peek();

    /** Consumes one character. */
    void skip();

    /** Skips whitespace, then consumes and returns the next character, or -1. */
    int readSkippingWhitespace();

    void clearMark();

    /** True once everything is consumed. */
    boolean isEnd();
}
