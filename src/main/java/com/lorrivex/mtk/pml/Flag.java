/*
 * Visible only inside the pml package, with one constant for each kind of token delimiter.
 */
package com.lorrivex.mtk.pml;

/**
 * The delimiter that ends a token.
 */
enum Flag {
    TypeIdentifier, ValueBegin, ValueEnd, InvalidToken
}
