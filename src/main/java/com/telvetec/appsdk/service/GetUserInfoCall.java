/*
 * Fetches the user info into a GetUserInfoAck and hands that ack to the callback in all cases; the
 * api field holds the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetUserInfoCall extends ServiceRequest<GetUserInfoArg, GetUserInfoAck> {

    final NetworkApi api;

    GetUserInfoCall(NetworkApi api, GetUserInfoArg arg, GetUserInfoAck ack, AckCallback<GetUserInfoAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
