/*
 * Request wrapper for the index-bottom argument and reply, built anew by
 * NetworkApi.getIndexBottom, which then starts it with sendAsync; api holds that NetworkApi.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetIndexBottomAck;
import com.telvetec.appsdk.network.model.GetIndexBottomArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetIndexBottomCall extends ServiceRequest<GetIndexBottomArg, GetIndexBottomAck> {

    final NetworkApi api;

    GetIndexBottomCall(NetworkApi api, GetIndexBottomArg arg, GetIndexBottomAck ack, AckCallback<GetIndexBottomAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
