package com.telvetec.appsdk.network.model;

public class GetPageBaseAck extends AutoJsonAck {
    private PageBaseData data;

    public PageBaseData getData() {
        return data;
    }

    public static class PageBaseData {
        private int id;
        private String title;
        private String picUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
