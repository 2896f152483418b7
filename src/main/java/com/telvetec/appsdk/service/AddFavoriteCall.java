package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.network.model.AddFavoriteArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

/**
 * Request wrapper for the add-favorite arg and ack. The parameters carry those types whatever
 * their names, and NetworkApi creates a new wrapper per call.
 */
class AddFavoriteCall extends ServiceRequest<AddFavoriteArg, AddFavoriteAck>{

	final NetworkApi api;

	AddFavoriteCall(NetworkApi paramNetworkApi, AddFavoriteArg paramGetVericodeArg,AddFavoriteAck paramGetVericodeAck, AckCallback<AddFavoriteAck> callback) {
		
		super(paramGetVericodeArg, paramGetVericodeAck, callback);
		
        this.api = paramNetworkApi;
	}

}
