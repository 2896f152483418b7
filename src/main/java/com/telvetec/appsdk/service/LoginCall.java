/*
 * Posts a LoginArg to /user/userLogin.action and gives the LoginAck to the callback on every
 * outcome; api holds the NetworkApi passed in.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.LoginAck;
import com.telvetec.appsdk.network.model.LoginArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class LoginCall extends ServiceRequest<LoginArg, LoginAck> {

    final NetworkApi api;

    LoginCall(NetworkApi api, LoginArg arg, LoginAck ack, AckCallback<LoginAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
