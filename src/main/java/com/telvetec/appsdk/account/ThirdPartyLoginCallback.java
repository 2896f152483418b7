/*
 * Handles the server reply to a third-party login. On success it records the platform type for
 * later auto-login and delegates to LoginManager. Any other outcome reaches the listener as -1.
 */
package com.telvetec.appsdk.account;

import com.telvetec.appsdk.network.model.LoginAck;
import com.telvetec.appsdk.service.AckCallback;
import com.lorrivex.mtk.log.Log2;

class ThirdPartyLoginCallback implements AckCallback<LoginAck> {
    final int authType;
    final LoginListener listener;
    final LoginManager loginManager;
    
    ThirdPartyLoginCallback(LoginManager loginManager, int authType, LoginListener listener) {
        this.loginManager = loginManager;
        this.authType = authType;
        this.listener = listener;
    }
    
    @Override
    public void onResult(LoginAck serverAck) {
        Log2.untaggedInfoEntry()
                .append("Third party login ack=")
                .append(serverAck.toString())
                .submit();
        // Only recode 1 saves the type. That save also sets the logged-in flag before
        // handleLoginAck persists the rest. Other codes are reduced to -1, and user state is left
        // unchanged.
        if (serverAck.getRecode() == 1) {
            SessionPrefs.getInstance().saveThirdPartyType(authType);
            loginManager.handleLoginAck(serverAck, listener);
        } else if (listener != null) {
            listener.onLoginResult(-1);
        }
    }
}
