/*
 * Wraps one PmlElement so callers can fill it by name: put finds or creates a named child and
 * hands the value to PmlElement.set, and toText serializes the wrapped element. When the builder
 * is constructed with a null element, getNode creates an empty one on first use; finish does
 * nothing here.
 */
package com.lorrivex.mtk.pml;

import com.lorrivex.mtk.codec.CodecPayload;
import com.lorrivex.mtk.pml.node.PmlElement;
import com.lorrivex.mtk.util.Strings;

public class PmlBuilder implements CodecPayload {
    private PmlElement node;

    public PmlBuilder() {
        this(null, null);
    }

    public PmlBuilder(PmlElement pmlElement) {
        this.node = pmlElement;
    }

    public PmlBuilder(String str, String str2) {
        this(new PmlElement(str, str2));
    }

    public void setTypeOf(Object obj) {
        setType(Strings.typeOf(obj));
    }

    /**
     * Sets the node's type.
     */
    public void setType(String str) {
        getNode().setType(str);
    }

    public <T> void put(String str, T t) {
        // isActive returns false in this class, so null values are skipped and no empty child is
        // created for them.
        if (t != null || isActive()) {
            getChildNode(str).set(t);
        }
    }

    public boolean isActive() {
        return false;
    }

    public PmlElement getNode() {
        if (this.node == null) {
            this.node = new PmlElement();
        }
        return this.node;
    }

    public PmlElement getChildNode(String str) {
        return getNode().getOrAddChild(str);
    }

    public void finish() {
    }

    public String toText() {
        return getNode().toPml();
    }

    @Override
    public String toString() {
        return toText();
    }
}
