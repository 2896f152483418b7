/*
 * Pages through the index contents, and posts only PageArg's page and rows.
 */
package com.telvetec.appsdk.network.model;

public class GetHomeContentListArg extends PageArg {
    @Override
    public String relativePath() {
        return "/system/getIndexContents.action";
    }
}
