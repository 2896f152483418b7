/*
 * Reply carrying a page's base data, of which only the title is read; data stays null unless
 * filled.
 */
package com.telvetec.appsdk.network.model;

public class GetPageBaseAck extends AutoJsonAck {
    private PageBaseData data;

    public PageBaseData getData() {
        return data;
    }

    public static class PageBaseData {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
