/*
 * The reply half of a request: parse fills the object from the server's text and may throw
 * JSONException, while fail records a client-side failure without any text.
 */
package com.telvetec.appsdk.network.model;

import org.json.JSONException;

/**
 * A request's reply, filled in place from the server's text.
 */
public abstract class AckMsg {

    public abstract void parse(String text) throws JSONException;

    /**
     * Marks the reply as failed on the client's side, for example -802 when the server can't be
     * reached.
     */
    public abstract void fail(int recode, String msg);
}
