/*
 * Sends a ResetPasswordArg and hands the ResetPasswordAck to the callback on success, error or
 * time-out alike; api keeps the NetworkApi passed in.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.ResetPasswordAck;
import com.telvetec.appsdk.network.model.ResetPasswordArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class ResetPasswordCall extends ServiceRequest<ResetPasswordArg, ResetPasswordAck> {

    final NetworkApi api;

    ResetPasswordCall(NetworkApi api, ResetPasswordArg arg, ResetPasswordAck ack, AckCallback<ResetPasswordAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
