/*
 * Registration reply holding one nested user record; apart from the nickname, which is URL-decoded
 * when read, each field is stored and returned unchanged.
 */
package com.telvetec.appsdk.network.model;

import com.telvetec.appsdk.util.CommonUtils;

public class RegisterAck extends AutoJsonAck {

    /**
     * This class has no setter for this field, and its getter is named getData rather than
     * getUser; it returns null if the field was never assigned.
     */
    private User user;

	public User getData() {
		return user;
	}

	public static class User{

		/** 用户头像*/
		private String headPic;

		private int id;
		/** 上一次登录时间*/
		private String lastLoginTime;

		private String mobile;

		private String nickName;
		/**  用户等级*/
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
			// Decodes the stored value on every read, so the setter and toString work with the raw
			// encoded text.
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
		public void setId(int Id) {
			this.id = Id;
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
			// Uses the raw nickname, so the output can differ from getNickName; the id appears
			// under the label Id.
			return "User{" +
					"headPic='" + headPic + '\'' +
					", Id=" + id +
					", sex=" + sex +
					", lastLoginTime='" + lastLoginTime + '\'' +
					", mobile='" + mobile + '\'' +
					", nickName='" + nickName + '\'' +
					", userLevel=" + userLevel +
					'}';
		}
	}
}
