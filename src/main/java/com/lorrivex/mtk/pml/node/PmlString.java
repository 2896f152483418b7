/*
 * Scalar value that holds element text; isEmpty treats null and "" alike, so both serialize as
 * "()".
 */
package com.lorrivex.mtk.pml.node;

public class PmlString extends PmlValue {
    private String value;

    public PmlString() {
    }

    public PmlString(String str) {
        this.value = str;
    }

    @Override
    public boolean isScalar() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.value == null || this.value.length() == 0;
    }

    public String getValue() {
        return this.value;
    }
}
