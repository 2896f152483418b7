/*
 * Receives the app's own state broadcasts and fans each out to every AppStateListener in the
 * static receivers set, which BaseActivity instances join in onCreate and leave in onDestroy.
 * Logout and server-IP-change broadcasts both reset the stored user id to 0 and clear the saved
 * session, then call onUserLogOut.
 */
package com.briveren.ikrapp.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;

import java.util.HashSet;
import java.util.Set;

public class AppReceiver extends BroadcastReceiver {
    public static final IntentFilter intentFilter = buildFilter();
    /**
     * A HashSet, so an activity is held once however often it is added and listeners run in no
     * fixed order; it must not change while a broadcast is dispatched, since changing a HashSet
     * during iteration throws ConcurrentModificationException.
     */
    public static final Set<AppStateListener> receivers = new HashSet<>();

    private static IntentFilter buildFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.briveren.ikrapp.loginSuccess");
        filter.addAction("com.briveren.ikrapp.logout");
        filter.addAction("com.briveren.ikrapp.userInfoChange");
        filter.addAction("com.briveren.ikrapp.serverIpChange");
        filter.addAction("com.briveren.ikrapp.commentUpdate");
        return filter;
    }

    private void onLogout() {
        // State is cleared before listeners run, so their onUserLogOut already sees the logged-out
        // user.
        LoginManager.getInstance().getUserInfo().setId(0);
        SessionPrefs.getInstance().clearSession();
        for (AppStateListener appStateListener : receivers) {
            appStateListener.onUserLogOut();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.briveren.ikrapp.logout")) {
            onLogout();
        } else if (action.equals("com.briveren.ikrapp.loginSuccess")) {
            for (AppStateListener appStateListener : receivers) {
                appStateListener.onUserLogin();
            }
        } else if (action.equals("com.briveren.ikrapp.userInfoChange")) {
            for (AppStateListener appStateListener : receivers) {
                appStateListener.onUserInfoChange();
            }
        } else if (action.equals("com.briveren.ikrapp.commentUpdate")) {
            for (AppStateListener appStateListener : receivers) {
                appStateListener.onCommentUpdate();
            }
        } else if (action.equals("com.briveren.ikrapp.serverIpChange")) {
            onLogout();
        }
    }
}
