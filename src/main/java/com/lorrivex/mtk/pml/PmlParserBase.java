/*
 * Recursive-descent parser that moves through name, type and value states, filling one PmlElement
 * per level. The fields token, node and state are shared by every recursion level. parseNext saves
 * the parent node in a local before descending and restores it afterwards, and each finished child
 * leaves state at ParsingName for its next sibling.
 */
package com.lorrivex.mtk.pml;

import com.lorrivex.mtk.pml.node.PmlElement;
import com.lorrivex.mtk.pml.node.PmlList;
import com.lorrivex.mtk.pml.node.PmlString;
import com.lorrivex.mtk.pml.node.PmlValue;

class PmlParserBase {
    private PmlToken token;
    private PmlElement node;
    private ParsingState state;

    PmlParserBase(PmlElement pmlElement, ParsingState parsingState) {
        this.node = pmlElement;
        this.state = parsingState;
    }

    /**
     * A missing token yields no value at all, while empty token text yields an empty PmlString,
     * which the writer prints as "()".
     */
    private static PmlValue toValue(PmlToken pmlToken) {
        if (pmlToken == null) {
            return null;
        }
        String value = pmlToken.getValue();
        if (value != null && value.length() > 0) {
            return new PmlString(value);
        }
        return new PmlString("");
    }

    private boolean parseNext(PmlParseContext pmlParseContext) throws CodecException {
        PmlLexer lexer = pmlParseContext.getLexer();
        if (this.state.parsingName()) {
            this.token = lexer.nextToken();
            // A null token is normal only at end of input, where this level reports valueEnded so
            // that the enclosing list stops.
            if (this.token == null) {
                if (!lexer.isEnd()) {
                    throw new CodecException("get name token");
                }
                pmlParseContext.setValueEnded(true);
                return true;
            }
            this.node.setName(this.token.getValue());
            // A ')' here closes the enclosing list rather than starting a sibling; its text,
            // usually empty, was just stored as the name.
            pmlParseContext.setValueEnded(this.token.getFlag() == Flag.ValueEnd);
            if (pmlParseContext.getValueEnded()) {
                if (!this.token.isEmpty()) {
                    lexer.clearMark();
                }
                return true;
            }
            if (this.token.getFlag() == Flag.TypeIdentifier) {
                this.state = ParsingState.ParsingType;
            } else {
                if (this.token.getFlag() != Flag.ValueBegin) {
                    throw new CodecException("invalid token flag");
                }
                this.state = ParsingState.ParsingValue;
            }
        }
        if (this.state.parsingType()) {
            this.token = lexer.nextToken();
            if (this.token == null) {
                throw new CodecException("get type token");
            }
            if (this.token.getFlag() != Flag.ValueBegin) {
                throw new CodecException("not found value begin tag, token(" + this.token.getValue() + "), name(" + this.node.getName() + ")");
            }
            this.node.setType(this.token.getValue());
            this.state = ParsingState.ParsingValue;
        }
        if (!this.state.parsingValue()) {
            throw new CodecException("passing state should be ParsingValue");
        }
        this.token = lexer.nextToken();
        // A ')' right after '(' makes the value scalar: "n(5)" gives n the text "5", and "n()"
        // gives "".
        if (this.token == null || this.token.getFlag() == Flag.ValueEnd) {
            this.state = ParsingState.ParsingName;
            this.node.setValue(toValue(this.token));
            return true;
        }
        // Any other token begins the first child, so this node becomes a list and the token's text
        // names that child; for example, "p(x(1)y(2))" yields p with children x and y.
        PmlElement pmlElement = this.node;
        pmlElement.setValue(new PmlList());
        this.node = new PmlElement();
        this.node.setName(this.token.getValue());
        if (this.token.getFlag() == Flag.TypeIdentifier) {
            this.state = ParsingState.ParsingType;
        } else {
            if (this.token.getFlag() != Flag.ValueBegin) {
                throw new CodecException("invalid token flag");
            }
            this.state = ParsingState.ParsingValue;
        }
        PmlParseContext pmlParseContext2 = new PmlParseContext(false, lexer);
        while (parseNext(pmlParseContext2)) {
            // A closing ')' leaves a node that is kept only when text stood before it, so
            // "p(x(1))" does not gain an empty child.
            if (!pmlParseContext2.getValueEnded() || !this.node.hasNoName()) {
                pmlElement.addChild(this.node);
            }
            if (pmlParseContext2.getValueEnded()) {
                this.node = pmlElement;
                return true;
            }
            this.node = new PmlElement();
        }
        this.node = pmlElement;
        return false;
    }

    boolean parse(String str) throws CodecException {
        return parseNext(new PmlParseContext(false, new PmlLexer(str)));
    }
}
