/*
 * Three parser states, each with its own test method, so callers can ask state.parsingName()
 * instead of comparing constants.
 */
package com.lorrivex.mtk.pml;

/**
 * What the parser reads next.
 */
enum ParsingState {
    ParsingName, ParsingType, ParsingValue;

    boolean parsingName() {
        return this == ParsingName;
    }

    boolean parsingType() {
        return this == ParsingType;
    }

    boolean parsingValue() {
        return this == ParsingValue;
    }
}
