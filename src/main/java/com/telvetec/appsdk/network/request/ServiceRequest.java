/*
 * Routes all three BaseRequest outcomes into one AckCallback call, made on the request's pool
 * thread. The caller tells success from failure only by the ack's own state.
 */
package com.telvetec.appsdk.network.request;

import com.telvetec.appsdk.network.model.AckMsg;
import com.telvetec.appsdk.network.model.ArgMsg;
import com.telvetec.appsdk.service.AckCallback;

/**
 * A request whose every outcome reaches one AckCallback: the filled ack on success, or the ack with
 * recode -802 after an error or a time-out.
 */
public class ServiceRequest<A extends ArgMsg, K extends AckMsg> extends BaseRequest<A, K> {

    private final AckCallback<K> callback;

    public ServiceRequest(A arg, K ack, AckCallback<K> callback) {
        super(arg, ack);
        this.callback = callback;
    }

    /**
     * The time-out and error paths pass the field ack, which BaseRequest has already failed, and
     * the HTTP status is not passed on.
     */
    @Override
    public void onTimeout() {
        callback.onResult(ack);
    }

    @Override
    public void onError(int state) {
        callback.onResult(ack);
    }

    @Override
    public void onSuccess(K ack) {
        callback.onResult(ack);
    }
}
