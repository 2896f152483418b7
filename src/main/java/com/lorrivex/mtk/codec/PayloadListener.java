/*
 * Callback interface that receives one CodecPayload per onPayload call.
 */
package com.lorrivex.mtk.codec;

public interface PayloadListener {
    void onPayload(CodecPayload payload);
}
