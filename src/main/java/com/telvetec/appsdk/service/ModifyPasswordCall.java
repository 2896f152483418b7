/*
 * Posts a ModifyPasswordArg to /user/modifyPassword.action and reports the ModifyPasswordAck to
 * the callback in all cases; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.ModifyPasswordAck;
import com.telvetec.appsdk.network.model.ModifyPasswordArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class ModifyPasswordCall extends ServiceRequest<ModifyPasswordArg, ModifyPasswordAck> {

    final NetworkApi api;

    ModifyPasswordCall(NetworkApi api, ModifyPasswordArg arg, ModifyPasswordAck ack, AckCallback<ModifyPasswordAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
