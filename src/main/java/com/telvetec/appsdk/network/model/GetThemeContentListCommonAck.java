/*
 * Holds a list of ThemeContentCommon records on an AutoJsonAck subclass. Each record is a plain
 * bean of thirteen fields: five ints for counters, the id and the style, and eight strings for
 * text, links and price. Setters store values as given with no checks, getters return them
 * unchanged, and toString lists every field.
 */
package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetThemeContentListCommonAck extends AutoJsonAck {
    
    /**
     * No setter is declared in this class; getData returns null when the list was never filled.
     */
    private List<ThemeContentCommon> data;
    
    public List<ThemeContentCommon> getData() {
    
        return data;
    }

    public static class ThemeContentCommon {
        /**
         * commentNum, praiseNum and favoritNum are independent ints; nothing here updates one from
         * another or stops any of them from going negative.
         */
        private int    commentNum;
        private int    id;
        private String title;
        private String subTitle;
        private int    style;
        private String from;
        private int    praiseNum;
        private String summary;
        private String pageUrl;
        private String picUrl;
        /**
         * Held as a String, so no numeric parsing or rounding happens here; a value such as
         * "12.50" is stored and returned exactly as given, and any arithmetic needs parsing by the
         * caller.
         */
        private String price;
        /**
         * Spelled favoritNum in the field and in both accessors.
         */
        private int    favoritNum;
        /**
         * A picture link separate from picUrl; the two are stored and returned independently.
         */
        private String typePicUrl;
        
        public int getCommentNum() {
        
            return commentNum;
        }
        
        public int getFavoritNum() {
        
            return favoritNum;
        }
        
        public String getFrom() {
        
            return from;
        }
        
        public int getId() {
        
            return id;
        }
        
        public String getPageUrl() {
        
            return pageUrl;
        }
        
        public String getPicUrl() {
        
            return picUrl;
        }
        
        public int getPraiseNum() {
        
            return praiseNum;
        }
        
        public String getPrice() {
        
            return price;
        }
        
        public int getStyle() {
        
            return style;
        }
        
        public String getSubTitle() {
        
            return subTitle;
        }
        
        public String getSummary() {
        
            return summary;
        }
        
        public String getTitle() {
        
            return title;
        }
        
        public String getTypePicUrl() {
        
            return typePicUrl;
        }
        
        public void setCommentNum(int commentNum) {
        
            this.commentNum = commentNum;
        }
        
        public void setFavoritNum(int favoritNum) {
        
            this.favoritNum = favoritNum;
        }
        
        public void setFrom(String from) {
        
            this.from = from;
        }
        
        public void setId(int id) {
        
            this.id = id;
        }
        
        public void setPageUrl(String pageUrl) {
        
            this.pageUrl = pageUrl;
        }
        
        public void setPicUrl(String picUrl) {
        
            this.picUrl = picUrl;
        }
        
        public void setPraiseNum(int praiseNum) {
        
            this.praiseNum = praiseNum;
        }
        
        public void setPrice(String price) {
        
            this.price = price;
        }
        
        public void setStyle(int style) {
        
            this.style = style;
        }
        
        public void setSubTitle(String subTitle) {
        
            this.subTitle = subTitle;
        }
        
        public void setSummary(String summary) {
        
            this.summary = summary;
        }
        
        public void setTitle(String title) {
        
            this.title = title;
        }
        
        public void setTypePicUrl(String typePicUrl) {
        
            this.typePicUrl = typePicUrl;
        }
        
        /**
         * Null strings print as 'null' in quotes while ints print bare; a record with only price
         * "12.50" set prints ThemeContentCommon{commentNum=0, id=0, title='null', and later
         * price='12.50', favoritNum=0, typePicUrl='null'}.
         */
        @Override
        public String toString() {
        
            return "ThemeContentCommon{" +
                    "commentNum=" + commentNum +
                    ", id=" + id +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", style=" + style +
                    ", from='" + from + '\'' +
                    ", praiseNum=" + praiseNum +
                    ", summary='" + summary + '\'' +
                    ", pageUrl='" + pageUrl + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", price='" + price + '\'' +
                    ", favoritNum=" + favoritNum +
                    ", typePicUrl='" + typePicUrl + '\'' +
                    '}';
        }
    }
}
