/*
 * Request wrapper for the common theme content list, typed on GetThemeContentListCommonArg and its
 * matching reply; NetworkApi.getThemeContentListCommon constructs one per request, passing itself,
 * a new reply and the caller's callback.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetThemeContentListCommonCall extends ServiceRequest<GetThemeContentListCommonArg, GetThemeContentListCommonAck> {

    final NetworkApi api;

    GetThemeContentListCommonCall(NetworkApi api, GetThemeContentListCommonArg arg, GetThemeContentListCommonAck ack, AckCallback<GetThemeContentListCommonAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
