/*
 * Reply to the app-menu request: a list of MenuData entries that stays null unless something fills
 * the data field.
 */
package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetAppMenuAck extends AutoJsonAck {
    private List<MenuData> data;

    public List<MenuData> getData() {
        return data;
    }

    /**
     * The same fields as the index bottom links.
     */
    public static class MenuData extends GetIndexBottomAck.MenuData {
    }
}
