/*
 * Base of element values; PmlElement casts to PmlString when isScalar is true and to PmlList
 * otherwise.
 */
package com.lorrivex.mtk.pml.node;

public abstract class PmlValue {
    public abstract boolean isEmpty();

    public abstract boolean isScalar();
}
