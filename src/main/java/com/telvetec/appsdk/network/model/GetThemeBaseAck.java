/*
 * Reply carrying a theme's title and picture URL in one data object, which stays null when nothing
 * fills it.
 */
package com.telvetec.appsdk.network.model;

public class GetThemeBaseAck extends AutoJsonAck {
    private ThemeBaseData data;

    public ThemeBaseData getData() {
        return data;
    }

    public static class ThemeBaseData {
        private String title;
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
