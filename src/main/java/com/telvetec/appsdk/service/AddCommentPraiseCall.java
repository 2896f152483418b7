/*
 * Pairs the comment-praise arg with its ack for ServiceRequest; whatever the outcome, the callback
 * receives that ack, and the NetworkApi passed in stays in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AddCommentPraiseAck;
import com.telvetec.appsdk.network.model.AddCommentPraiseArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class AddCommentPraiseCall extends ServiceRequest<AddCommentPraiseArg, AddCommentPraiseAck> {

    final NetworkApi api;

    AddCommentPraiseCall(NetworkApi api, AddCommentPraiseArg arg, AddCommentPraiseAck ack, AckCallback<AddCommentPraiseAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
