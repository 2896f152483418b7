/*
 * Holds a list of FavoriteData records on an AutoJsonAck subclass, read through getFavoriteData.
 * Each record is a plain bean: setters store values with no checks, getters return them unchanged,
 * and toString lists all fourteen fields.
 */
package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetFavoriteAck  extends AutoJsonAck{
	
	/**
	 * The getter is named getFavoriteData rather than getData, and no setter is declared here, so
	 * a list that was never filled reads as null.
	 */
	private List<FavoriteData> data;

	public List<FavoriteData> getFavoriteData() {
	
		return data;
	}

	public static class FavoriteData {

	    /**
	     * articleId and id are separate fields with separate accessors, and nothing here keeps
	     * them in step.
	     */
	    private int articleId;
		private int id;
		private String title;
		private String summary;
		private int style;
		private String pageUrl;
		private String picUrl;
		/**
		 * Read through ispublish() and written through setIspublish; it is false until set.
		 */
		private boolean ispublish;
		private int authorId;
		private String author;
		private String authorPicUrl;
		private String shareUrl;
		private String shareDesc;
		/**
		 * Initialized to false, the same as the default, so every new record starts unchecked;
		 * setIsDelChecked is the only method that changes it.
		 */
		private boolean isDelChecked = false;

	    public int getArticleId() {
	    
	        return articleId;
	    }
	    
	    public String getAuthor() {
		
			return author;
		}
		
		public int getAuthorId() {
		
			return authorId;
		}
		
		public String getAuthorPicUrl() {
		
			return authorPicUrl;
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
		
		public String getShareDesc() {
		
			return shareDesc;
		}
		
		public String getShareUrl() {
		
			return shareUrl;
		}
		
		public int getStyle() {
		
			return style;
		}
		
		public String getSummary() {
		
			return summary;
		}
		
		public String getTitle() {
		
			return title;
		}
		
		public boolean isDelChecked() {
		
			return isDelChecked;
		}
		
		public boolean ispublish() {
		
			return ispublish;
		}

		public void setArticleId(int articleId) {
		
		    this.articleId = articleId;
		}
	    
	    public void setAuthor(String author) {
		
			this.author = author;
		}
		
		public void setAuthorId(int authorId) {
		
			this.authorId = authorId;
		}
		
		public void setAuthorPicUrl(String authorPicUrl) {
		
			this.authorPicUrl = authorPicUrl;
		}
		
		public void setId(int id) {
		
			this.id = id;
		}
		
		public void setIsDelChecked(boolean isDelChecked) {
		
	        this.isDelChecked = isDelChecked;
		}
		
		public void setIspublish(boolean ispublish) {
		
			this.ispublish = ispublish;
		}
		
		public void setPageUrl(String pageUrl) {
		
			this.pageUrl = pageUrl;
		}
		
		public void setPicUrl(String picUrl) {
		
			this.picUrl = picUrl;
		}
		
		public void setShareDesc(String shareDesc) {
		
			this.shareDesc = shareDesc;
		}
		
		public void setShareUrl(String shareUrl) {
		
			this.shareUrl = shareUrl;
		}
		
		
		public void setStyle(int style) {
		
			this.style = style;
		}
		
		public void setSummary(String summary) {
		
			this.summary = summary;
		}
		
		public void setTitle(String title) {
		
			this.title = title;
		}
		
		/**
		 * Null strings print as 'null' in quotes, so a record with only id 3 set starts
		 * FavoriteData{articleId=0, id=3, title='null'.
		 */
		@Override
		public String toString() {
		
			return "FavoriteData{" +
	                "articleId=" + articleId +
	                ", id=" + id +
					", title='" + title + '\'' +
					", summary='" + summary + '\'' +
					", style=" + style +
					", pageUrl='" + pageUrl + '\'' +
					", picUrl='" + picUrl + '\'' +
					", ispublish=" + ispublish +
					", authorId=" + authorId +
					", author='" + author + '\'' +
					", authorPicUrl='" + authorPicUrl + '\'' +
					", shareUrl='" + shareUrl + '\'' +
					", shareDesc='" + shareDesc + '\'' +
					", isDelChecked=" + isDelChecked +
					'}';
		}
	}
}
