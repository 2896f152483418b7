/*
 * Sends a LogoutArg and hands the LogoutAck to the callback whatever happens; the NetworkApi given
 * is kept in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class LogoutCall extends ServiceRequest<LogoutArg, LogoutAck> {

    final NetworkApi api;

    LogoutCall(NetworkApi api, LogoutArg arg, LogoutAck ack, AckCallback<LogoutAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
