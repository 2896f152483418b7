package com.lorrivex.mtk.pml.node;

import com.lorrivex.mtk.pml.PmlEscaper;
import com.lorrivex.mtk.util.Strings;

public class CharacterFormat {
    public static String format(Character ch) {
        if (ch == null) {
            return null;
        }
        char charValue = ch.charValue();
        return PmlEscaper.isPrintable(charValue) ? String.valueOf(charValue) : new StringBuilder(6).append("\\u").append(Strings.hexDigit(charValue >> 12)).append(Strings.hexDigit(charValue >> 8)).append(Strings.hexDigit(charValue >> 4)).append(Strings.hexDigit(charValue)).toString();
    }
}
