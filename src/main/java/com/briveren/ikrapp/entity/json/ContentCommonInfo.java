/*
 * Plain data holder for one content item: an id, title, subtitle, style, mark, type, page URL and
 * picture URL, each with a getter and setter and no checks, so every field starts at 0 or null
 * until it is set.
 */
package com.briveren.ikrapp.entity.json;

public class ContentCommonInfo {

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

    public String getMark() {
        return mark;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getStyle() {
        return style;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints all eight fields, with string values in single quotes, under the prefix ContentCommon
     * rather than the class name, so log searches must use that prefix.
     */
    @Override
    public String toString() {
        return "ContentCommon{id=" + this.id + ", title=\'" + this.title + '\'' + ", subTitle=\'" + this.subTitle + '\'' + ", style=" + this.style + ", mark=\'" + this.mark + '\'' + ", type=" + this.type + ", pageUrl=\'" + this.pageUrl + '\'' + ", picUrl=\'" + this.picUrl + '\'' + '}';
    }
}
