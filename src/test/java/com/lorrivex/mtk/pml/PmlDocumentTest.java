/*
 * Reads and writes PML text with PmlBuilder and PmlDocument. The tests check that quoting keeps
 * blanks and special characters, (* *) comments nest, adjacent quoted strings join, a typed value
 * such as b:int(2) reads as its text, and a second type is refused with CodecException.
 */
package com.lorrivex.mtk.pml;

import static org.junit.Assert.assertEquals;

import com.lorrivex.mtk.pml.node.PmlElement;

import org.junit.Test;

public class PmlDocumentTest {

    @Test
    public void quotedTextKeepsItsBlanksAndEscapesAcrossWriteAndRead() throws Exception {
        PmlBuilder builder = new PmlBuilder();
        builder.put("k", " x ");
        // The value holds a double quote, a caret and parentheses, which all have meaning in PML
        // text, so they must come back unchanged from the text form.
        builder.put("e", "a\"b^c(d)");
        String text = builder.toText();

        PmlDocument read = new PmlDocument(text);
        assertEquals(" x ", read.getChild("k").getText());
        assertEquals("a\"b^c(d)", read.getChild("e").getText());
    }

    @Test
    public void commentsNestAndBlanksOutsideQuotesAreTrimmed() throws Exception {
        // Once the nested comment and the blanks are dropped, a reads as 1, and c('x' "y") joins
        // its two quoted parts into xy.
        PmlDocument doc = new PmlDocument("cfg( a (* one (* two *) *) ( 1 ) b:int(2) c('x' \"y\") )");
        assertEquals("1", doc.getChild("a").getText());
        assertEquals("2", doc.getChild("b").getText());
        assertEquals("xy", doc.getChild("c").getText());
    }

    @Test
    public void nestedElementsReadBackAsChildren() throws Exception {
        PmlDocument doc = new PmlDocument("a(b(c(1)) d)");
        PmlElement b = doc.getChild("b");
        assertEquals("1", b.findChild("c").getText());
        // toPml writes no blanks and writes the empty element d as d().
        assertEquals("a(b(c(1))d())", doc.toPml());
    }

    @Test(expected = CodecException.class)
    public void twoTypesAreRefused() throws Exception {
        new PmlDocument("a:b:c(1)");
    }
}
