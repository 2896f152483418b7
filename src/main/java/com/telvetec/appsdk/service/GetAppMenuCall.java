/*
 * Request wrapper that pairs the app-menu argument and reply with a callback; NetworkApi builds
 * one per getAppMenu call and stores itself in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetAppMenuAck;
import com.telvetec.appsdk.network.model.GetAppMenuArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetAppMenuCall extends  ServiceRequest<GetAppMenuArg, GetAppMenuAck> {

    final NetworkApi api;

    GetAppMenuCall(NetworkApi api, GetAppMenuArg arg, GetAppMenuAck ack, AckCallback<GetAppMenuAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
