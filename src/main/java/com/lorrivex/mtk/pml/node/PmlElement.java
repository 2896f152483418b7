/*
 * Node of the PML tree, with a name, an optional type and a value that is either scalar text
 * (PmlString) or an ordered list of child elements (PmlList). Typed setters turn Java values into
 * text through the Format classes, and set dispatches on the runtime class. addChild and
 * getOrAddChild grow the list, turning a scalar into a list when needed. appendTo writes the node
 * back as name:type(value), recursing into children, and lookups return the shared EMPTY sentinel
 * when nothing matches.
 */
package com.lorrivex.mtk.pml.node;

import com.lorrivex.mtk.codec.DecodeException;
import com.lorrivex.mtk.codec.PayloadListener;
import com.lorrivex.mtk.core.ByteArray;
import com.lorrivex.mtk.core.Timestamp;
import com.lorrivex.mtk.pml.PmlBuilder;
import com.lorrivex.mtk.pml.PmlEscaper;
import com.lorrivex.mtk.pml.PmlWriter;

import java.util.ArrayList;
import java.util.List;

public class PmlElement {
    /**
     * Shared sentinel returned by failed lookups; isEmptySentinel compares by identity, and
     * findChild on it always returns EMPTY.
     */
    public static final PmlElement EMPTY = new PmlElement();
    private String name;
    private String type;
    private PmlValue value;

    public PmlElement() {
    }

    public PmlElement(String str) {
        this(str, null);
    }

    public PmlElement(String str, String str2) {
        this(str, str2, null);
    }

    public PmlElement(String str, String str2, PmlValue pmlValue) {
        this.name = str;
        this.type = str2;
        this.value = pmlValue;
    }

    public PmlElement setBoolean(Boolean bool) {
        // The type is touched only when isActive is true, and then a null value gets "boolean?".
        // In this class isActive is false, so only the text changes, and null gives empty text.
        setOptionalString("boolean", bool == null);
        return setText(BooleanFormat.format(bool));
    }

    public PmlElement setByte(Byte b) {
        setOptionalString("byte", b == null);
        return setText(ByteFormat.format(b));
    }

    public PmlElement setShort(Short sh) {
        setOptionalString("short", sh == null);
        return setText(ShortFormat.format(sh));
    }

    public PmlElement setChar(Character ch) {
        setOptionalString("char", ch == null);
        return setText(CharacterFormat.format(ch));
    }

    public PmlElement setDouble(Double d) {
        setOptionalString("double", d == null);
        return setText(DoubleFormat.format(d));
    }

    public PmlElement setFloat(Float f) {
        setOptionalString("float", f == null);
        return setText(FloatFormat.format(f));
    }

    public PmlElement setInt(Integer num) {
        setOptionalString("int", num == null);
        return setText(IntegerFormat.format(num));
    }

    public PmlElement setLong(Long l) {
        setOptionalString("long", l == null);
        return setText(LongFormat.format(l));
    }

    public PmlElement setBytes(byte[] bytes) {
        setOptionalString("bytes", bytes == null);
        return setText(BinaryFormat.format(bytes));
    }

    public PmlElement setBytes(ByteArray byteArray) {
        setOptionalString("bytes", byteArray == null);
        return setText(BinaryFormat.format(byteArray));
    }

    public PmlElement setString(String str) {
        setOptionalString("string", str == null);
        // Strings go through StringFormat, which may store UTF-8 encoded text and the type "utf8"
        // instead of the raw text.
        return StringFormat.encodeInto(str, this);
    }

    public PmlElement setTime(Timestamp time) {
        // The "time" type is applied after setLong so that it replaces "long" when isActive is
        // true; the stored text is getTime() as a decimal long.
        return setLong(time == null ? null : Long.valueOf(time.getTime())).setOptionalString("time", time == null);
    }

    public PmlElement encode(PayloadListener payloadListener) {
        if (payloadListener != null) {
            PmlBuilder pmlBuilder = new PmlBuilder(this);
            // The listener's type string is set directly, not through setOptionalString, so it is
            // stored whatever isActive returns.
            pmlBuilder.setTypeOf(payloadListener);
            try {
                payloadListener.onPayload(pmlBuilder);
            } catch (DecodeException e) {
            }
            pmlBuilder.finish();
        }
        return this;
    }

    public PmlElement apply(PmlWriter pmlWriter) {
        if (pmlWriter != null) {
            pmlWriter.writeTo(new PmlBuilder(this));
        }
        return this;
    }

    public <T> PmlElement set(T t) {
        if (t != null) {
            // Order matters here: an object that is both a PmlWriter and a PayloadListener goes to
            // apply, and any class not listed is stored as its toString text through setString.
            if (t instanceof PmlWriter) {
                apply((PmlWriter) t);
            } else if (t instanceof PayloadListener) {
                encode((PayloadListener) t);
            } else if (t instanceof Boolean) {
                setBoolean((Boolean) t);
            } else if (t instanceof Character) {
                setChar((Character) t);
            } else if (t instanceof Byte) {
                setByte((Byte) t);
            } else if (t instanceof Short) {
                setShort((Short) t);
            } else if (t instanceof Integer) {
                setInt((Integer) t);
            } else if (t instanceof Long) {
                setLong((Long) t);
            } else if (t instanceof Float) {
                setFloat((Float) t);
            } else if (t instanceof Double) {
                setDouble((Double) t);
            } else if (t instanceof String) {
                setString((String) t);
            } else if (t instanceof ByteArray) {
                setBytes((ByteArray) t);
            } else if (t instanceof byte[]) {
                setBytes((byte[]) t);
            } else if (t instanceof Timestamp) {
                setTime((Timestamp) t);
            } else {
                setString(t.toString());
            }
        }
        return this;
    }

    public PmlElement setOptionalString(String str, boolean nullable) {
        // With isActive true, setInt(null) would give the type "int?" and setInt(5) the type
        // "int"; here the element is returned unchanged.
        return !isActive() ? this : setType(nullable ? new StringBuilder(String.valueOf(str)).append("?").toString() : str);
    }

    public PmlElement setName(String str) {
        this.name = str;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public PmlElement setType(String str) {
        this.type = str;
        return this;
    }

    public PmlValue getValue() {
        return this.value;
    }

    public PmlElement setText(String str) {
        this.value = new PmlString(str);
        return this;
    }

    public PmlElement setValue(PmlValue pmlValue) {
        this.value = pmlValue;
        return this;
    }

    public PmlElement addChild(PmlElement pmlElement) {
        if (this.value == null) {
            this.value = new PmlList();
        }
        // Adding to a scalar keeps its text as an unnamed first child, so "n(5)" becomes
        // "n((5)x())" after an empty x is added; empty scalar text is dropped.
        if (this.value.isScalar()) {
            // keep an existing scalar value as an unnamed first child
            PmlList pmlList = new PmlList();
            if (!hasEmptyValue()) {
                pmlList.add(new PmlElement((String) null, (String) null, this.value));
            }
            this.value = pmlList;
        }
        ((PmlList) this.value).add(pmlElement);
        return this;
    }

    /**
     * str is written before this node's closing ')' when it has children; each child is preceded
     * by str plus four spaces when indent is true, or by str alone otherwise.
     */
    public void appendTo(StringBuilder sb, boolean indent, String str) {
        if (!hasNoName()) {
            sb.append(this.name);
        }
        if (!hasNoType()) {
            sb.append(':').append(this.type);
        }
        sb.append('(');
        if (this.value != null) {
            if (this.value.isScalar()) {
                PmlString pmlString = (PmlString) this.value;
                // A null or empty scalar writes nothing between the parentheses, so both print as
                // "()".
                if (!pmlString.isEmpty()) {
                    sb.append(PmlEscaper.escape(pmlString.getValue()));
                }
            } else {
                String str2 = indent ? str + "    " : str;
                PmlList pmlList = (PmlList) this.value;
                for (PmlElement pmlElement : pmlList.getChildren()) {
                    sb.append(str2);
                    pmlElement.appendTo(sb, indent, str2);
                }
            }
            // The closing indentation follows only a non-empty list, so an element with an empty
            // list still prints as "p()".
            if (!this.value.isEmpty() && !this.value.isScalar()) {
                sb.append(str);
            }
        }
        sb.append(')');
    }

    public boolean isActive() {
        return false;
    }

    public boolean hasNoName() {
        return this.name == null || this.name.length() == 0;
    }

    public PmlElement getOrAddChild(String str) {
        PmlElement findChild = findChild(str);
        // Only the first child with this name is reused; a scalar-valued element is turned into a
        // list by addChild before the new child is added.
        if (findChild == null || findChild == EMPTY) {
            findChild = new PmlElement(str);
            addChild(findChild);
        }
        return findChild;
    }

    public boolean hasNoType() {
        return this.type == null || this.type.length() == 0;
    }

    public PmlElement findChild(String str) {
        // Returns EMPTY when this is the sentinel, has no value, holds a scalar or lacks a child
        // with that name; with duplicate names, the first one added wins.
        if (isEmptySentinel() || this.value == null || this.value.isScalar()) {
            return EMPTY;
        }
        PmlElement firstByName = ((PmlList) this.value).firstByName(str);
        return firstByName == null ? EMPTY : firstByName;
    }

    public boolean hasEmptyValue() {
        return this.value == null || this.value.isEmpty();
    }

    public boolean isEmptySentinel() {
        return this == EMPTY;
    }

    /**
     * A list value or a missing value gives "", but a PmlString created from null gives null.
     */
    public String getText() {
        String value;
        if (getValue() instanceof PmlString) {
            PmlString pmlString = (PmlString) getValue();
            if (pmlString != null) {
                value = pmlString.getValue();
                return value;
            }
        }
        value = "";
        return value;
    }

    /**
     * A non-empty result is the PmlList's own list rather than a copy, so adding through it does
     * not update the name index that findChild uses.
     */
    public List<PmlElement> getChildren() {
        if (getValue() instanceof PmlList) {
            PmlList pmlList = (PmlList) getValue();
            if (pmlList != null && !pmlList.isEmpty()) {
                return pmlList.getChildren();
            }
        }
        return new ArrayList<>(0);
    }

    public String toPml() {
        // Writes with no indentation, so name a, type int and text "5" give "a:int(5)".
        StringBuilder sb = new StringBuilder(64);
        appendTo(sb, false, "");
        return sb.toString();
    }

    @Override
    public String toString() {
        return toPml();
    }
}
