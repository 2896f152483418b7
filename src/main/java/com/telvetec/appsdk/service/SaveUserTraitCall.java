/*
 * Sends a SaveUserTraitArg and reports the SaveUserTraitAck to the callback on every outcome; the
 * NetworkApi given stays in the api field.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.SaveUserTraitAck;
import com.telvetec.appsdk.network.model.SaveUserTraitArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class SaveUserTraitCall extends ServiceRequest<SaveUserTraitArg, SaveUserTraitAck> {

    final NetworkApi api;

    SaveUserTraitCall(NetworkApi api, SaveUserTraitArg arg, SaveUserTraitAck ack, AckCallback<SaveUserTraitAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
