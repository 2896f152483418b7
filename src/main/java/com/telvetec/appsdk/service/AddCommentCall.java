/*
 * Binds ServiceRequest to the add-comment arg and ack, so the one callback gets the ack on
 * success, error or time-out; it also keeps the NetworkApi it was given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AddCommentAck;
import com.telvetec.appsdk.network.model.AddCommentArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class AddCommentCall extends ServiceRequest<AddCommentArg, AddCommentAck> {

    final NetworkApi api;

    AddCommentCall(NetworkApi api, AddCommentArg arg, AddCommentAck ack, AckCallback<AddCommentAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
