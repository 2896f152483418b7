/*
 * Pages through a system page's contents; id is posted along with page and rows, each under its
 * field name.
 */
package com.telvetec.appsdk.network.model;

public class GetPageContentListArg extends PageArg {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String relativePath() {
        return "/system/getSysPageContents.action";
    }
}
