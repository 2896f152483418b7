package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetAppMenuAck extends AutoJsonAck {
    private List<MenuData> data;

    public List<MenuData> getData() {
        return data;
    }

    public static class MenuData {
        private int id;
        private String title;
        private String subTitle;
        private int style;
        private String mark;
        private int type;
        private String pageUrl;
        private String picUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getStyle() {
            return style;
        }

        public String getMark() {
            return mark;
        }

        public int getType() {
            return type;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
