/*
 * Typed ServiceRequest for the home categories, which reports the ack to its callback on every
 * outcome and keeps the NetworkApi passed to it in api.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetHomeCategoryAck;
import com.telvetec.appsdk.network.model.GetHomeCategoryArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetHomeCategoryCall extends ServiceRequest<GetHomeCategoryArg, GetHomeCategoryAck> {

    final NetworkApi api;

    GetHomeCategoryCall(NetworkApi api, GetHomeCategoryArg arg, GetHomeCategoryAck ack, AckCallback<GetHomeCategoryAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
