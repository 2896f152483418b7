/*
 * Wraps a StringBuilder whose append methods return this, so a line can be built in one expression
 * and then read with getText or toString.
 */
package com.lorrivex.mtk.text;

/**
 * A chained text builder. obtain() always hands out a new builder, so one still being filled is
 * never shared.
 */
public class TextBuilder {

    /**
     * Starts with room for 128 characters and grows as needed.
     */
    private final StringBuilder text = new StringBuilder(128);

    public static TextBuilder obtain() {
        return new TextBuilder();
    }

    public TextBuilder append(Object value) {
        text.append(value);
        return this;
    }

    public TextBuilder append(String value) {
        text.append(value);
        return this;
    }

    public TextBuilder append(char value) {
        // The char overload appends the character itself, while an int goes to append(long) and
        // appends digits: 'A' gives "A" and 65 gives "65".
        text.append(value);
        return this;
    }

    public TextBuilder append(long value) {
        text.append(value);
        return this;
    }

    public TextBuilder newLine() {
        text.append('\n');
        return this;
    }

    public String getText() {
        return text.toString();
    }

    @Override
    public String toString() {
        return getText();
    }
}
