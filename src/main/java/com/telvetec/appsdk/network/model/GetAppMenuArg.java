/*
 * Declares no fields, so only deviceid and behaviorInfo are posted to the app-menu endpoint.
 */
package com.telvetec.appsdk.network.model;

public class GetAppMenuArg extends ArgMsg {

    @Override
    public String relativePath() {
        return "/system/getAppMenus.action";
    }
}
