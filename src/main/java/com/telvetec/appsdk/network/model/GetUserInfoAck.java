/*
 * Holds the user profile from the user-info reply, or null when nothing filled it. The getters
 * return the stored fields unchanged, except the nickname, which goes through
 * CommonUtils.decodeUrl.
 */
package com.telvetec.appsdk.network.model;

import com.telvetec.appsdk.util.CommonUtils;

public class GetUserInfoAck extends AutoJsonAck {
    private User user;

    public User getUser() {
        return user;
    }

    public static class User {
        private int id;
        private boolean sex;
        private String headPic;
        private String mobile;
        private String nickName;
        private int userLevel;
        private String lastLoginTime;

        public int getId() {
            return id;
        }

        public boolean isSex() {
            return sex;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * The decoding runs on every call, so the field keeps the text as received and each caller
         * gets the converted form.
         */
        public String getNickName() {
            return CommonUtils.decodeUrl(nickName);
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }
    }
}
