/*
 * Sends a logout request asynchronously through BaseRequest and only logs the outcome. Timeout,
 * error and success all leave the in-memory user and the saved session unchanged.
 */
package com.telvetec.appsdk.account;

import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.network.request.BaseRequest;
import com.lorrivex.mtk.log.Log2;

class LogoutTask extends BaseRequest<LogoutArg, LogoutAck> {
    
    final LoginManager loginManager;
    
    LogoutTask(LoginManager loginManager, LogoutArg arg, LogoutAck ack) {
        super(arg, ack);
        this.loginManager = loginManager;
    }
    
    @Override
    public void onTimeout() {
        Log2.untaggedWarnEntry()
                .append("Logout failed")
                .submit();
    }
    
    @Override
    public void onError(int state) {
        Log2.untaggedWarnEntry()
                .append("Logout failed")
                .submit();
    }
    
    /**
     * Success is logged at warn level, like the failures, and triggers no state change.
     */
    @Override
    public void onSuccess(LogoutAck ack) {
        Log2.untaggedWarnEntry()
                .append("Logout success")
                .submit();
    }
}
