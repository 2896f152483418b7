/*
 * Sends a GotoScoreArg and delivers the GotoScoreAck, holding its url or failed with -802, to the
 * callback; api keeps the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GotoScoreAck;
import com.telvetec.appsdk.network.model.GotoScoreArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GotoScoreCall extends ServiceRequest<GotoScoreArg, GotoScoreAck> {

    final NetworkApi api;

    GotoScoreCall(NetworkApi api, GotoScoreArg arg, GotoScoreAck ack, AckCallback<GotoScoreAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
