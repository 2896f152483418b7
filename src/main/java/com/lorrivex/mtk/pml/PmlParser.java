/*
 * Parses PML text into a new PmlElement. With startInValue false, the first element of the text is
 * written into that element itself. With true, the element starts as an open value, so each
 * top-level element becomes its child until input ends.
 */
package com.lorrivex.mtk.pml;

import com.lorrivex.mtk.pml.node.PmlElement;

public class PmlParser extends PmlParserBase {
    public PmlParser(PmlElement pmlElement, boolean startInValue) {
        super(pmlElement, startInValue ? ParsingState.ParsingValue : ParsingState.ParsingName);
    }

    public static PmlElement parseDocument(String str) throws CodecException {
        return parseDocumentWithFlag(str, false);
    }

    public static PmlElement parseDocumentWithFlag(String str, boolean startInValue) throws CodecException {
        PmlElement pmlElement = new PmlElement();
        new PmlParser(pmlElement, startInValue).parse(str);
        return pmlElement;
    }
}
