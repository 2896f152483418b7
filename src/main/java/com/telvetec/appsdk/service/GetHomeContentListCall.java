/*
 * Request wrapper for the home content list: the constructor forwards the argument, reply and
 * callback to ServiceRequest and records the NetworkApi that created it.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetHomeContentListAck;
import com.telvetec.appsdk.network.model.GetHomeContentListArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetHomeContentListCall extends ServiceRequest<GetHomeContentListArg, GetHomeContentListAck> {

    final NetworkApi api;

    GetHomeContentListCall(NetworkApi api, GetHomeContentListArg arg, GetHomeContentListAck ack, AckCallback<GetHomeContentListAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
