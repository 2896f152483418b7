/*
 * Posts the current and the new password to the password endpoint. Neither is hashed here, and a
 * null one is left out of the form.
 */
package com.telvetec.appsdk.network.model;

public class ModifyPasswordArg extends ArgMsg {
    private String password;
    private String newPassword;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String relativePath() {
        return "/user/modifyPassword.action";
    }
}
