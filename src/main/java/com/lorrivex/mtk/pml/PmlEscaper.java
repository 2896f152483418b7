/*
 * Decides whether a scalar value can be written bare or must be wrapped in double quotes, and
 * supplies the character classes that the writer and string formatting share.
 */
package com.lorrivex.mtk.pml;

public class PmlEscaper {
    public static String escape(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        // Quoting is needed when the text starts or ends with whitespace, which the lexer would
        // otherwise drop, or contains a delimiter; inner blanks alone keep it bare, so "a b" is
        // written as is.
        boolean quote = isWhitespace(str.charAt(0)) || isWhitespace(str.charAt(str.length() + (-1)));
        if (!quote) {
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    quote = false;
                    break;
                } else if (needsEscape(str.charAt(i))) {
                    quote = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!quote) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length() + 5);
        sb.append('\"');
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            // Only '"' and '^' get a '^' prefix, since other delimiters are harmless once quoted;
            // for example a:"b is written as "a:^"b".
            if (isEscapeChar(charAt)) {
                sb.append('^');
            }
            sb.append(charAt);
        }
        sb.append('\"');
        return sb.toString();
    }

    public static boolean needsEscape(char c) {
        return ':' == c || '(' == c || ')' == c || '\'' == c || '*' == c || isEscapeChar(c);
    }

    public static boolean isEscapeChar(char c) {
        return '\"' == c || '^' == c;
    }

    public static boolean isWhitespace(char c) {
        return ' ' == c || '\t' == c || '\r' == c || '\n' == c;
    }

    public static boolean isPrintable(char c) {
        // Accepts codes 33 to 126, so space and every control character count as not printable.
        return c > ' ' && c < 127;
    }
}
