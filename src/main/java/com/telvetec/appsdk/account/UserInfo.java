/*
 * Mutable in-memory record of the current user, filled from login and user-info replies. It also
 * holds the credentials and login type used to build the next login request. LoginManager owns the
 * only instance and resets it with clear.
 */
package com.telvetec.appsdk.account;

public class UserInfo {

    private String headPic;
    
    private int id;
    private boolean sex;
    private String mobile;
    private String nickName;
    private int userLevel;
    private String lastLoginTime;
    
    /**
     * Set directly from the server recode, so only the value 1 makes isLoggedIn true.
     */
    private int loginStatus = 0; // 0 not login ; 1 login success
    
    /**
     * Only reset by clear and printed by toString.
     */
    private int completeLogin = 0;
    
    private String description;
    
    /**
     * Holds the password from loginWithPassword until onLoginSuccess persists it.
     */
    private String password;
    
    private int loginType;
    
    private String extraInfo;
    
    /**
     * Strings are reset to a mix of null and "". Mobile, headPic and description become empty,
     * while nickName, password and others become null, so callers must handle both.
     */
    public void clear() {
        id = 0;
        nickName = null;
        mobile = "";
        sex = false;
        headPic = "";
        userLevel = 0;
        loginStatus = 0;
        description = "";
        loginType = 0;
        password = null;
        extraInfo = null;
        lastLoginTime = null;
        completeLogin = 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    
    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The only test of login state; no other field is consulted.
     */
    public boolean isLoggedIn() {
        return loginStatus == 1;
    }
    
    public String getPassword() {
        return password;
    }
    
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
    
    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
    
    public String getHeadPic() {
        return headPic;
    }
    
    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
    
    public int getLoginStatus() {
        return loginStatus;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public String getMobile() {
        return mobile;
    }
    
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public boolean isSex() {
        return sex;
    }
    
    public int getUserLevel() {
        return userLevel;
    }
    
    public int getLoginType() {
        return loginType;
    }
    
    /**
     * Password and extraInfo are left out, so logging this record does not print them.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "headPic='" + headPic + '\'' +
                ", id=" + id +
                ", sex=" + sex +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userLevel=" + userLevel +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", loginStatus=" + loginStatus +
                ", completeLogin=" + completeLogin +
                ", desc=" + description +
                ", loginType=" + loginType +
                '}';
    }
}
