/*
 * Sends an UploadAvatarArg and gives the UploadAvatarAck, carrying headPic when filled, to the
 * callback in all cases; api holds the NetworkApi given.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.UploadAvatarAck;
import com.telvetec.appsdk.network.model.UploadAvatarArg;
import com.telvetec.appsdk.network.request.ServiceRequest;

class UploadAvatarCall extends ServiceRequest<UploadAvatarArg, UploadAvatarAck> {

    final NetworkApi api;

    UploadAvatarCall(NetworkApi api, UploadAvatarArg arg, UploadAvatarAck ack, AckCallback<UploadAvatarAck> callback) {
        super(arg, ack, callback);
        this.api = api;
    }
}
