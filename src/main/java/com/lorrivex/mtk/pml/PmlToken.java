/*
 * Holds the text read before a delimiter together with the flag for that delimiter; isEmpty treats
 * null and "" alike.
 */
package com.lorrivex.mtk.pml;

final class PmlToken {
    private Flag flag = Flag.InvalidToken;
    private String value;

    PmlToken(Flag flag, String str) {
        this.flag = flag;
        this.value = str;
    }

    Flag getFlag() {
        return this.flag;
    }

    String getValue() {
        return this.value;
    }

    boolean isEmpty() {
        return this.value == null || this.value.length() == 0;
    }
}
