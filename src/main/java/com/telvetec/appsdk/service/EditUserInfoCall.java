/*
 * Runs the edit-user-info arg through ServiceRequest and reports its ack to the callback in every
 * case; api holds the NetworkApi passed in.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.EditUserInfoAck;
import com.telvetec.appsdk.network.model.EditUserInfoArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class EditUserInfoCall extends ServiceRequest<EditUserInfoArg, EditUserInfoAck> {

    final NetworkApi api;

    EditUserInfoCall(NetworkApi api, EditUserInfoArg arg, EditUserInfoAck ack, AckCallback<EditUserInfoAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
