/*
 * Sends nickName and the boolean sex to the edit-user-info path; unless set, they keep their
 * defaults of null and false.
 */
package com.telvetec.appsdk.network.model;

public class EditUserInfoArg extends ArgMsg {
    private String nickName;
    private boolean sex;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    @Override
    public String relativePath() {
        return "/user/editUserInfo.action";
    }
}
