/*
 * Typed ServiceRequest for the home banner: the ack reaches the callback on success, and also on
 * error or time-out after being failed with -802; api is stored as given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.GetHomeBannerAck;
import com.telvetec.appsdk.network.model.GetHomeBannerArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class GetHomeBannerCall extends ServiceRequest<GetHomeBannerArg, GetHomeBannerAck> {

    final NetworkApi api;

    GetHomeBannerCall(NetworkApi api, GetHomeBannerArg arg, GetHomeBannerAck ack, AckCallback<GetHomeBannerAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
