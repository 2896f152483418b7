/*
 * Base of the paged requests: page and rows are posted after the subclass's own fields, and are
 * sent as 0 when unset.
 */
package com.telvetec.appsdk.network.model;

/**
 * Arguments of a paged list: the page, from 1, and its rows.
 */
public abstract class PageArg extends ArgMsg {
    private int page;
    private int rows;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
