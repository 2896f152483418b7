/*
 * A DeleteFavoriteArg request whose ack, filled or failed with -802, goes to the callback; the api
 * field keeps the NetworkApi it was given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.DeleteFavoriteAck;
import com.telvetec.appsdk.network.model.DeleteFavoriteArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class DeleteFavoriteCall extends ServiceRequest<DeleteFavoriteArg, DeleteFavoriteAck> {

    final NetworkApi api;

    DeleteFavoriteCall(NetworkApi api, DeleteFavoriteArg arg, DeleteFavoriteAck ack, AckCallback<DeleteFavoriteAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
