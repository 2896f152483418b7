/*
 * Callbacks AppReceiver calls on each registered listener for app-state broadcasts.
 */
package com.briveren.ikrapp.common;

public interface AppStateListener {
    void onCommentUpdate();

    void onUserInfoChange();

    void onUserLogOut();

    void onUserLogin();
}
