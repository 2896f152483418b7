/*
 * Logout request whose outcome goes back to the edit-info activity. A timeout shows a network hint
 * and makes the logout button clickable again. An error and a success both end the logout through
 * onLogoutFinished; only a success also shows a logout toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.network.request.BaseRequest;

class LogoutTask extends BaseRequest<LogoutArg, LogoutAck> {
    final UserEditInfoActivity activity;

    LogoutTask(UserEditInfoActivity activity, LogoutArg arg, LogoutAck ack) {
        super(arg, ack);
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        AppContext.getInstance().showToastById(R.string.timeout_network_hint);
        this.activity.btnLogout.setClickable(true);
    }

    @Override
    public void onError(int errorCode) {
        this.activity.onLogoutFinished();
    }

    @Override
    public void onSuccess(LogoutAck ack) {
        this.activity.onLogoutFinished();
        AppContext.getInstance().showToastById(R.string.logout_success);
    }
}
