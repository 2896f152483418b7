/*
 * Marker type with no methods, passed to PayloadListener callbacks.
 */
package com.lorrivex.mtk.codec;

public interface CodecPayload {
}
