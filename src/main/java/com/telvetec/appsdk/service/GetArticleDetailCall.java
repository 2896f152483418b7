/*
 * Request wrapper that binds an article-detail argument, a fresh reply object and the caller's
 * callback; a new one is created on each getArticleDetail call and holds the creating NetworkApi
 * in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetArticleDetailAck;
import com.telvetec.appsdk.network.model.GetArticleDetailArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetArticleDetailCall extends ServiceRequest<GetArticleDetailArg, GetArticleDetailAck> {

    final NetworkApi api;

    GetArticleDetailCall(NetworkApi api, GetArticleDetailArg arg, GetArticleDetailAck ack, AckCallback<GetArticleDetailAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
