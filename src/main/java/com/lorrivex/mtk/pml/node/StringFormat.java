/*
 * Stores a string in an element, and switches to an encoded form when the text holds a character
 * that is neither printable (33 to 126) nor whitespace.
 */
package com.lorrivex.mtk.pml.node;

import com.lorrivex.mtk.pml.PmlEscaper;
import com.lorrivex.mtk.util.ByteEncoder;

import java.io.UnsupportedEncodingException;

public class StringFormat {
    public static PmlElement encodeInto(String str, PmlElement pmlElement) {
        boolean needsEncoding = false;
        if (str != null) {
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    break;
                } else if (PmlEscaper.isPrintable(str.charAt(i))) {
                    i++;
                } else if (!PmlEscaper.isWhitespace(str.charAt(i))) {
                    needsEncoding = true;
                    break;
                } else {
                    i++;
                }
            }
            if (needsEncoding) {
                try {
                    // The UTF-8 bytes go through ByteEncoder.encode, and the type becomes "utf8"
                    // whatever isActive says; if the charset lookup throws, the raw text is stored
                    // instead.
                    pmlElement.setText(ByteEncoder.encode(str.getBytes("UTF-8")));
                    pmlElement.setType("utf8");
                    return pmlElement;
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
        pmlElement.setText(str);
        return pmlElement;
    }
}
