/*
 * Sends a RegisterArg and gives the RegisterAck, whose recode AppTest expects to be 1, to the
 * callback; api holds the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class RegisterCall extends ServiceRequest<RegisterArg, RegisterAck> {

    final NetworkApi api;

    RegisterCall(NetworkApi api, RegisterArg arg, RegisterAck ack, AckCallback<RegisterAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
