/*
 * Request wrapper for the page-base argument and reply; NetworkApi.getPageBase creates one per
 * call and starts it with sendAsync right away, storing itself in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetPageBaseAck;
import com.telvetec.appsdk.network.model.GetPageBaseArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetPageBaseCall extends ServiceRequest<GetPageBaseArg, GetPageBaseAck> {

    final NetworkApi api;

    GetPageBaseCall(NetworkApi api, GetPageBaseArg arg, GetPageBaseAck ack, AckCallback<GetPageBaseAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
