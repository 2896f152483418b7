/*
 * Sends a GetCommentListArg to /article/getComments.action and returns the GetCommentListAck
 * through the callback whether the call worked or not; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetCommentListArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetCommentListCall extends ServiceRequest<GetCommentListArg, GetCommentListAck> {

    final NetworkApi api;

    GetCommentListCall(NetworkApi api, GetCommentListArg arg, GetCommentListAck ack, AckCallback<GetCommentListAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
