package com.telvetec.appsdk.network.model;

/**
 * A request's arguments. Its fields go to the server as parameters under their own names.
 */
public abstract class ArgMsg {

    /**
     * The path under the server URL, starting with "/".
     */
    public abstract String relativePath();
}
