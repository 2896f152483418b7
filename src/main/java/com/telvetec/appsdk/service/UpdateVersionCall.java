/*
 * Sends an UpdateVersionArg and delivers the UpdateVersionAck to the callback in every case, so
 * its data may be null; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.UpdateVersionAck;
import com.telvetec.appsdk.network.model.UpdateVersionArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class UpdateVersionCall extends ServiceRequest<UpdateVersionArg, UpdateVersionAck> {

    final NetworkApi api;

    UpdateVersionCall(NetworkApi api, UpdateVersionArg arg, UpdateVersionAck ack, AckCallback<UpdateVersionAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
