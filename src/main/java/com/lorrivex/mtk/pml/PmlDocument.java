/*
 * Parses PML text into one root element at construction and answers lookups and serialization
 * against it; each accessor falls back to PmlElement.EMPTY or a fresh empty list while root is
 * null.
 */
package com.lorrivex.mtk.pml;

import com.lorrivex.mtk.codec.CodecPayload;
import com.lorrivex.mtk.pml.node.PmlElement;

import java.util.ArrayList;
import java.util.List;

public class PmlDocument implements CodecPayload {
    private PmlElement root;

    public PmlDocument(String str) throws CodecException {
        this.root = PmlParser.parseDocument(str);
    }

    public PmlElement getRoot() {
        return this.root == null ? PmlElement.EMPTY : this.root;
    }

    public PmlElement getChild(String str) {
        // findChild also returns EMPTY for a missing name, so callers get EMPTY rather than null.
        return this.root == null ? PmlElement.EMPTY : this.root.findChild(str);
    }

    public List<PmlElement> getChildren() {
        return this.root == null ? new ArrayList<>() : this.root.getChildren();
    }

    public String toPml() {
        return getRoot().toPml();
    }

    @Override
    public String toString() {
        return toPml();
    }
}
