/*
 * Callback that fills an element through a PmlBuilder; PmlElement.apply and set invoke it.
 */
package com.lorrivex.mtk.pml;

public interface PmlWriter {
    void writeTo(PmlBuilder pmlBuilder);
}
