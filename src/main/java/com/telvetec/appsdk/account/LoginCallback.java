/*
 * Passes the server reply of a password login to LoginManager, which updates the shared user state
 * and notifies the listener captured when the request was sent.
 */
package com.telvetec.appsdk.account;

import com.telvetec.appsdk.network.model.LoginAck;
import com.telvetec.appsdk.service.AckCallback;

class LoginCallback implements AckCallback<LoginAck> {
    final LoginManager loginManager;
    final LoginListener listener;
    
    LoginCallback(LoginManager loginManager, LoginListener listener) {
        this.loginManager = loginManager;
        this.listener = listener;
    }
    
    @Override
    public void onResult(LoginAck serverAck) {
        // A null reply is dropped, so the listener is never called in that case.
        if (serverAck != null) {
            loginManager.handleLoginAck(serverAck, listener);
        }
    }
}
