/*
 * Holds one article's detail record as a single nested ArticleDetailData object, kept on an
 * AutoJsonAck subclass through the data field. The outer class only passes that object in and out.
 * The nested class is a plain bean of ids, counters, text and link strings: setters store values
 * as given with no checks, getters return them unchanged, and toString lists every field.
 */
package com.telvetec.appsdk.network.model;

public class GetArticleDetailAck extends AutoJsonAck {
	
	/**
	 * Starts as null, and getData returns the held reference itself, so callers should check for
	 * null before reading its fields.
	 */
	private ArticleDetailData data;

	public ArticleDetailData getData() {
	
		return data;
	}

	public void setData(ArticleDetailData data) {
	
		this.data = data;
	}

	/**
	 * Static nested, so a record can be built without an outer instance; every field has a
	 * matching getter and setter, and no setter checks its input.
	 */
	public static class ArticleDetailData {
		private int articleId;
		private String title;
		private String from;
		private String author;
		private String authorPicUrl;
		private String contentUrl;
		private int    praiseNum;
		private int    commentNum;
		private String shareDesc;
		private String shareUrl;
		private int    browseNum;
		private String picUrl;
		/**
		 * The explicit false matches Java's default for boolean, so a record whose flag was never
		 * set reads as not favorited; favoritId stays 0 in that case.
		 */
		private boolean favorited = false;
		private int     favoritId;
		private String  summary;
	    
		public int getArticleId() {
			return articleId;
		}
		
		public String getAuthor() {
			return author;
		}
		
		public String getAuthorPicUrl() {
			return authorPicUrl;
		}
		
		public int getBrowseNum() {
			return browseNum;
		}
		
		public int getCommentNum() {
			return commentNum;
		}
		
		public String getContentUrl() {
			return contentUrl;
		}
		
		public int getFavoritId() {
			return favoritId;
		}
		
		public String getFrom() {
			return from;
		}
		
		public String getPicUrl() {
			return picUrl;
		}
		
		public int getPraiseNum() {
			return praiseNum;
		}
		
		public String getShareDesc() {
			return shareDesc;
		}
		
		public String getShareUrl() {
			return shareUrl;
		}
		
		public String getSummary() {
			return summary;
		}
		
		public String getTitle() {
			return title;
		}
		
		public boolean isFavorited() {
			return favorited;
		}
		
		public void setArticleId(int articleId) {
		
			this.articleId = articleId;
		}
		
		public void setAuthor(String author) {
		
			this.author = author;
		}
		
		public void setAuthorPicUrl(String authorPicUrl) {
		
			this.authorPicUrl = authorPicUrl;
		}
		
		public void setBrowseNum(int browseNum) {
		
			this.browseNum = browseNum;
		}
		
		public void setCommentNum(int commentNum) {
		
			this.commentNum = commentNum;
		}
		
		public void setContentUrl(String contentUrl) {
		
			this.contentUrl = contentUrl;
		}
		
		public void setFavoritId(int favoritId) {
		
			this.favoritId = favoritId;
		}
		
		public void setFavorited(boolean favorited) {
		
			this.favorited = favorited;
		}
		
		public void setFrom(String from) {
		
			this.from = from;
		}
		
		public void setPicUrl(String picUrl) {
		
			this.picUrl = picUrl;
		}
		
		public void setPraiseNum(int praiseNum) {
		
			this.praiseNum = praiseNum;
		}
		
		public void setShareDesc(String shareDesc) {
		
			this.shareDesc = shareDesc;
		}
		
		public void setShareUrl(String shareUrl) {
		
			this.shareUrl = shareUrl;
		}
		
		public void setSummary(String summary) {
		
			this.summary = summary;
		}
		
		public void setTitle(String title) {
		
			this.title = title;
		}
		
		
		/**
		 * Strings are concatenated as they are, so a null title prints as title='null'; a record
		 * with only articleId 7 set begins ArticleDetailData{articleId=7, title='null',
		 * from='null' and ends favorited=false, favoritId=0, summary='null'}.
		 */
		@Override
		public String toString() {
		
			return "ArticleDetailData{" +
					"articleId=" + articleId +
					", title='" + title + '\'' +
					", from='" + from + '\'' +
					", author='" + author + '\'' +
					", authorPicUrl='" + authorPicUrl + '\'' +
					", contentUrl='" + contentUrl + '\'' +
					", praiseNum=" + praiseNum +
					", commentNum=" + commentNum +
					", shareDesc='" + shareDesc + '\'' +
					", shareUrl='" + shareUrl + '\'' +
					", browseNum=" + browseNum +
					", picUrl='" + picUrl + '\'' +
					", favorited=" + favorited +
					", favoritId=" + favoritId +
					", summary='" + summary + '\'' +
					'}';
		}
	}
}
