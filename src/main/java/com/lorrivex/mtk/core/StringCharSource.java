/*
 * Walks a string with one index, pos, which points at the next character; every method reads or
 * moves that index, and whitespace means whatever PmlEscaper counts as whitespace.
 */
package com.lorrivex.mtk.core;

import com.lorrivex.mtk.pml.PmlEscaper;

/**
 * A CharSource over a string.
 */
public class StringCharSource implements CharSource {

    private final String text;
    private int pos;

    public StringCharSource(String text) {
        this.text = text;
    }

    public static boolean isWhitespace(char c) {
        return PmlEscaper.isWhitespace(c);
    }

    @Override
    public int read() {
        return pos < text.length() ? text.charAt(pos++) : -1;
    }

    /** The pushed-back character is always the one just read. */
    @Override
    public void unread(int ch) {
        pos--;
    }

    @Override
    public int peek() {
        return pos < text.length() ? text.charAt(pos) : -1;
    }

    @Override
    public void skip() {
        // At the end skip does nothing, which keeps pos no greater than the string length.
        if (pos < text.length()) {
            pos++;
        }
    }

    @Override
    public int readSkippingWhitespace() {
        // For "  ab" this moves pos to 2, then read returns 'a' and leaves pos at 3.
        while (pos < text.length() && isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return read();
    }

    @Override
    public void clearMark() {
    }

    @Override
    public boolean isEnd() {
        return pos >= text.length();
    }
}
