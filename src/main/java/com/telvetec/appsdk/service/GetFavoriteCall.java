/*
 * Sends a GetFavoriteArg to /user/getFavorites.action and passes the resulting ack to the callback
 * on every outcome; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.GetFavoriteArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetFavoriteCall extends ServiceRequest<GetFavoriteArg, GetFavoriteAck> {

    final NetworkApi api;

    GetFavoriteCall(NetworkApi api, GetFavoriteArg arg, GetFavoriteAck ack, AckCallback<GetFavoriteAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
