/*
 * Applies the server reply to a user-info query to LoginManager's shared record, which then
 * broadcasts the change.
 */
package com.telvetec.appsdk.account;

import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.service.AckCallback;

class UserInfoCallback implements AckCallback<GetUserInfoAck> {
    final LoginManager loginManager;
    
    UserInfoCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
    
    @Override
    public void onResult(GetUserInfoAck serverAck) {
        // Replies that are null, carry a recode other than 1, or have no user are dropped
        // silently, leaving the current profile in place.
        if (serverAck != null && serverAck.getRecode() == 1) {
            if (serverAck.getUser() != null) {
                loginManager.updateUserInfo(serverAck.getUser());
            }
        }
    }
}
