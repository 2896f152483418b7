/*
 * Receives a login outcome: 1 means success, other values are failure codes.
 */
package com.telvetec.appsdk.account;

public interface LoginListener {
    public void onLoginResult(int result);
}
