/*
 * Carries one nesting level's lexer and a flag telling the caller that the last parseNext met a
 * closing ')' or the end of input instead of a full element.
 */
package com.lorrivex.mtk.pml;

final class PmlParseContext {
    boolean valueEnded;
    PmlLexer lexer;

    PmlParseContext(boolean valueEnded, PmlLexer pmlLexer) {
        this.valueEnded = valueEnded;
        this.lexer = pmlLexer;
    }

    void setValueEnded(boolean valueEnded) {
        this.valueEnded = valueEnded;
    }

    boolean getValueEnded() {
        return this.valueEnded;
    }

    PmlLexer getLexer() {
        return this.lexer;
    }
}
