/*
 * Request wrapper for the theme-base argument and reply, created fresh by NetworkApi.getThemeBase
 * and started with sendAsync; api keeps the creating NetworkApi.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.network.model.GetThemeBaseArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetThemeBaseCall extends ServiceRequest<GetThemeBaseArg, GetThemeBaseAck> {

    final NetworkApi api;

    GetThemeBaseCall(NetworkApi api, GetThemeBaseArg arg, GetThemeBaseAck ack, AckCallback<GetThemeBaseAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
