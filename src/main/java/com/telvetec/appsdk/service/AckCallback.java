/*
 * Single-method callback whose onResult receives a reply typed to the request.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AckMsg;

public interface AckCallback<T extends AckMsg> {
    public void onResult(T ack);
}
