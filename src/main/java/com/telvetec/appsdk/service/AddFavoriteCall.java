package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.network.model.AddFavoriteArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

/**
 * Request wrapper for the add-favorite arg and ack; NetworkApi creates a new one per call.
 */
class AddFavoriteCall extends ServiceRequest<AddFavoriteArg, AddFavoriteAck>{

	final NetworkApi api;

	AddFavoriteCall(NetworkApi api, AddFavoriteArg arg,AddFavoriteAck ack, AckCallback<AddFavoriteAck> callback) {
		
		super(arg, ack, callback);
		
        this.api = api;
	}

}
