/*
 * Holds a list of BannerData records on an AutoJsonAck subclass; each record is a plain bean of
 * three ints and five strings whose getters and setters copy values without checks.
 */
package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetHomeBannerAck extends AutoJsonAck{
	
	/**
	 * No setter is declared in this class, and the list is null when it was never filled.
	 */
	private List<BannerData> data;
	
	public List<BannerData> getData() {
	
		return data;
	}

	public static class BannerData {
		private int id;
		private String title;
		private String subTitle;
		private int style;
		private String mark;
		/**
		 * style and type are separate int fields, and both are 0 until set.
		 */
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
		 * Lists all eight fields in declaration order, with null strings shown as 'null', so an
		 * empty record prints BannerData{id=0, title='null', subTitle='null', style=0,
		 * mark='null', type=0, pageUrl='null', picUrl='null'}.
		 */
		@Override
		public String toString() {
		
			return "BannerData{" +
					"id=" + id +
					", title='" + title + '\'' +
					", subTitle='" + subTitle + '\'' +
					", style=" + style +
					", mark='" + mark + '\'' +
					", type=" + type +
					", pageUrl='" + pageUrl + '\'' +
					", picUrl='" + picUrl + '\'' +
					'}';
		}
	}
}
