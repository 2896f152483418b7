/*
 * Adds no fields; it only overrides relativePath to return a constant path.
 */
package com.telvetec.appsdk.network.model;

public class GetIndexBottomArg   extends ArgMsg{
    @Override
    public String relativePath(){
        return "/system/getIndexBottomLink.action";
    }
}
