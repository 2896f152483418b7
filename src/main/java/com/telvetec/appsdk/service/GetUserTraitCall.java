/*
 * Fetches the user traits into a GetUserTraitAck, which goes to the callback whether or not the
 * request worked; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetUserTraitAck;
import com.telvetec.appsdk.network.model.GetUserTraitArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetUserTraitCall extends ServiceRequest<GetUserTraitArg, GetUserTraitAck> {

    final NetworkApi api;

    GetUserTraitCall(NetworkApi api, GetUserTraitArg arg, GetUserTraitAck ack, AckCallback<GetUserTraitAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
