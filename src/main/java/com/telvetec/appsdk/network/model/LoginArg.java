/*
 * Form for the login endpoint. BaseRequest posts each field under its own name and skips strings
 * that were never set, but it always sends loginType and sex, as 0 and false when unset.
 */
package com.telvetec.appsdk.network.model;

public class LoginArg extends ArgMsg {
    private String mobile;
    private String password;
    private int loginType;
    private String account;
    private String nickName;
    private boolean sex;
    private String thirdHPic;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Neither this class nor BaseRequest transforms the value beyond URL encoding.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setThirdHPic(String thirdHPic) {
        this.thirdHPic = thirdHPic;
    }

    @Override
    public String relativePath() {
        return "/user/userLogin.action";
    }
}
