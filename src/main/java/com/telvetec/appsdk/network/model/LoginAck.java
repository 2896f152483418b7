/*
 * Login reply exposing one nested user record; each user field is stored and returned unchanged,
 * except the nickname, which is URL-decoded every time it is read.
 */
package com.telvetec.appsdk.network.model;

import com.telvetec.appsdk.util.CommonUtils;

public class LoginAck extends AutoJsonAck{

	/**
	 * This class declares no setter for this field, so getUser returns it as held, which is null
	 * if it was never assigned.
	 */
	private LoginUser user;

	public LoginUser getUser() {
		return user;
	}

	public static class LoginUser{
	
		private String headPic;
		private int id;
		private String lastLoginTime;
		private String mobile;
		private String nickName;
		private int userLevel;
		private boolean sex;
		public String getHeadPic() {
			return headPic;
		}
		public int getId() {
			return id;
		}
		public String getLastLoginTime() {
			return lastLoginTime;
		}
		public String getMobile() {
			return mobile;
		}
		public String getNickName() {
			// Decoding happens on each read rather than on store, so the setter and the field keep
			// the encoded text.
			return CommonUtils.decodeUrl(nickName);
		}
		public int getUserLevel() {
			return userLevel;
		}
		public boolean isSex() {
			return sex;
		}
		public void setHeadPic(String headPic) {
			this.headPic = headPic;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setLastLoginTime(String lastLoginTime) {
			this.lastLoginTime = lastLoginTime;
		}
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
		public void setSex(boolean sex) {
			this.sex = sex;
		}
		public void setUserLevel(int userLevel) {
			this.userLevel = userLevel;
		}
		@Override
		public String toString() {
			// Prints the nickname as stored, not decoded, so the output can differ from
			// getNickName.
			return "LoginUser{" + "headPic='" + headPic + '\'' + ", id=" + id + ", sex=" + sex + ", lastLoginTime='" + lastLoginTime + '\''
					+ ", mobile='" + mobile + '\'' + ", nickName='" + nickName + '\'' + ", userLevel=" + userLevel + '}';
		}
	}
}
