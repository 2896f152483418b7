/*
 * Reply carrying one url, which getUrl returns as null when nothing filled it.
 */
package com.telvetec.appsdk.network.model;

public class GotoScoreAck extends AutoJsonAck {
    private String url;

    public String getUrl() {
        return url;
    }
}
