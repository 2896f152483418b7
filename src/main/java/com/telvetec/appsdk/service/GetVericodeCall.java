/*
 * Sends a GetVericodeArg; the GetVericodeAck goes to the callback on every outcome, and api keeps
 * the NetworkApi passed in.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetVericodeCall extends ServiceRequest<GetVericodeArg, GetVericodeAck> {

    final NetworkApi api;

    GetVericodeCall(NetworkApi api, GetVericodeArg arg, GetVericodeAck ack, AckCallback<GetVericodeAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
