/*
 * Splits PML text into tokens, each holding the text read before a delimiter and a flag naming
 * that delimiter: ':' ends a name, '(' ends a name or type and opens a value, and ')' closes a
 * value. Quoted parts with '^' escapes and nested "(* *)" comments are handled inline. One
 * reusable buffer collects token text, and quotedEnd tells makeToken where trimming must stop.
 * nextToken is what the parser drives, and it returns null when input runs out before a delimiter.
 */
package com.lorrivex.mtk.pml;

import com.lorrivex.mtk.core.CharSource;
import com.lorrivex.mtk.core.StringCharSource;

class PmlLexer {

    private StringBuilder buffer = new StringBuilder(1024);
    private CharSource source;
    // end of the last quoted part in the buffer: blanks inside quotes are kept
    private int quotedEnd;

    PmlLexer(String str) {
        this.source = new StringCharSource(str);
    }

    /**
     * For "a:int(5)" successive calls give TypeIdentifier "a", ValueBegin "int" and ValueEnd "5",
     * then null.
     */
    PmlToken nextToken() {
        this.buffer.delete(0, this.buffer.length());
        this.quotedEnd = 0;
        // The first non-blank character is read here; each later character is read at the bottom
        // of the loop.
        int ch = peekNext();
        if (-1 == ch) {
            return null;
        }
        do {
            if (':' == ch) {
                return makeToken(Flag.TypeIdentifier);
            }
            if ('(' == ch) {
                int next = peekChar();
                if (next == -1) {
                    return null;
                }
                if (next == '*') {
                    // skip a "(* ... *)" comment, which may be nested
                    skipStar();
                    int prev = readChar();
                    if (prev == -1) {
                        return null;
                    }
                    int depth = 1;
                    while (true) {
                        int cur = readChar();
                        // A "*)" closes the comment only when it brings depth back to zero, so "(*
                        // a (* b *) c *)" is skipped whole.
                        if (cur == -1 || '*' == prev && ')' == cur && --depth <= 0) {
                            break;
                        }
                        if ('(' == prev && '*' == cur) {
                            depth++;
                        }
                        prev = cur;
                    }
                    ch = peekNext();
                    if (ch == -1) {
                        return null;
                    }
                    // The next non-blank character is pushed back so that the readChar at the loop
                    // bottom picks it up as the next ch.
                    unreadChar(ch);
                } else {
                    return makeToken(Flag.ValueBegin);
                }
            } else {
                if (')' == ch) {
                    return makeToken(Flag.ValueEnd);
                }
                if ('\'' != ch && '"' != ch) {
                    appendChar(ch);
                } else {
                    // quoted text: '^' escapes the next character, adjacent quoted parts are joined
                    while (true) {
                        int quoted = readChar();
                        if (-1 == quoted || ch == quoted) {
                            this.quotedEnd = this.buffer.length();
                            if (!hasMore()) {
                                return null;
                            }
                            ch = peekNext();
                            if (-1 == ch) {
                                break;
                            }
                            if ('\'' != ch && '"' != ch) {
                                // A non-quote character after the closing quote is pushed back so
                                // that the loop bottom rereads it as ordinary text.
                                unreadChar(ch);
                                break;
                            }
                        } else {
                            if ('^' == quoted) {
                                quoted = readChar();
                                if (-1 == quoted) {
                                    return null;
                                }
                            }
                            appendChar(quoted);
                        }
                    }
                }
            }
            ch = readChar();
        } while (-1 != ch);
        return null;
    }

    PmlToken makeToken(Flag flag) {
        int length = this.buffer.length();
        int i = length;
        // Only trailing whitespace outside quotes is trimmed here, because peekNext already skipped
        // leading whitespace.
        while (i > this.quotedEnd && StringCharSource.isWhitespace(this.buffer.charAt(i - 1))) {
            i--;
        }
        // For example, "a " followed by ')' keeps "a " because quotedEnd is 2, while unquoted abc
        // followed by two blanks and ')' becomes "abc".
        this.buffer.delete(i, this.buffer.length());
        return new PmlToken(flag, this.buffer.toString());
    }

    void appendChar(int i) {
        this.buffer.append((char) i);
    }

    int readChar() {
        return this.source.read();
    }

    void unreadChar(int i) {
        this.source.unread(i);
    }

    int peekChar() {
        return this.source.peek();
    }

    void clearMark() {
        this.source.clearMark();
    }

    int peekNext() {
        return this.source.readSkippingWhitespace();
    }

    void skipStar() {
        this.source.skip();
    }

    boolean hasMore() {
        return !this.source.isEnd();
    }

    boolean isEnd() {
        return this.source.isEnd();
    }
}
