/*
 * Flat data holder for one theme commodity entry. parseThemeContentCommon copies an SDK
 * ThemeContentCommon reply item into a new instance, and toString prints the result. The getters
 * and setters only read and write fields, with no checks or conversion.
 */
package com.briveren.ikrapp.entity.json;

import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;

public class ThemeCommodityCommonInfo {

    private int commentNum;
    private int favoritNum;
    private String from;
    private int id;
    private String pageUrl;
    private String picUrl;
    private int praiseNum;
    /**
     * Price is kept as the String the SDK item returns, with no numeric parsing, so any formatting
     * it carries is kept as is.
     */
    private String price;
    private int style;
    private String subTitle;
    private String summary;
    private String title;
    private String typePicUrl;

    /**
     * Builds a new instance and copies all thirteen fields one for one through the setters, with
     * no defaulting or trimming, so null strings stay null. A null argument throws
     * NullPointerException on the first getter call. A field added to this class must be added
     * here too, or it stays at 0 or null after parsing.
     */
    public static ThemeCommodityCommonInfo parseThemeContentCommon(GetThemeContentListCommonAck.ThemeContentCommon common) {
        ThemeCommodityCommonInfo info = new ThemeCommodityCommonInfo();
        info.setId(common.getId());
        info.setTitle(common.getTitle());
        info.setSubTitle(common.getSubTitle());
        info.setStyle(common.getStyle());
        info.setFrom(common.getFrom());
        info.setPraiseNum(common.getPraiseNum());
        info.setSummary(common.getSummary());
        info.setPageUrl(common.getPageUrl());
        info.setPicUrl(common.getPicUrl());
        info.setPrice(common.getPrice());
        info.setFavoritNum(common.getFavoritNum());
        info.setTypePicUrl(common.getTypePicUrl());
        info.setCommentNum(common.getCommentNum());
        return info;
    }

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
     * Lists all thirteen fields, in the order commentNum, id, then the rest of the parse order,
     * rather than in declaration order. String values are wrapped in single quotes, and a null
     * prints as null.
     */
    @Override
    public String toString() {
        return "ThemeCommodityCommonInfo{commentNum=" + this.commentNum + ", id=" + this.id + ", title=\'" + this.title + '\'' + ", subTitle=\'" + this.subTitle + '\'' + ", style=" + this.style + ", from=\'" + this.from + '\'' + ", praiseNum=" + this.praiseNum + ", summary=\'" + this.summary + '\'' + ", pageUrl=\'" + this.pageUrl + '\'' + ", picUrl=\'" + this.picUrl + '\'' + ", price=\'" + this.price + '\'' + ", favoritNum=" + this.favoritNum + ", typePicUrl=\'" + this.typePicUrl + '\'' + '}';
    }
}
