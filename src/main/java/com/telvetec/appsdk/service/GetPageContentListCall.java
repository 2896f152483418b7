/*
 * Request wrapper that pairs GetPageContentListArg with the GetPageContentListCommonAck reply type
 * rather than a reply named after the argument; NetworkApi.getPageContentList creates one per call
 * and passes itself as api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetPageContentListArg;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetPageContentListCall extends ServiceRequest<GetPageContentListArg, GetPageContentListCommonAck> {

    final NetworkApi api;

    GetPageContentListCall(NetworkApi api, GetPageContentListArg arg, GetPageContentListCommonAck ack, AckCallback<GetPageContentListCommonAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
