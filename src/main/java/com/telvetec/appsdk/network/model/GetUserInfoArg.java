/*
 * Adds no fields; it only overrides relativePath to return a constant user path.
 */
package com.telvetec.appsdk.network.model;

public class GetUserInfoArg extends ArgMsg {
    
    @Override
    public String relativePath() {
        return "/user/getUserInfo.action";
    }
}
