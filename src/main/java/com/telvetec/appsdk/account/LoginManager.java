/*
 * Keeps the single in-memory user record and drives login, profile query and logout against the
 * server API. Password and third-party logins both build a LoginArg and send it asynchronously.
 * Their callbacks route the reply back into handleLoginAck, which sets the login status, copies
 * the profile, persists the session to SessionPrefs and broadcasts. autoLogin chooses between a
 * saved password session, a saved third-party authorization and a failure code. Callers must set
 * credentials on userInfo before doLogin runs, because the request is built from that record.
 */
package com.telvetec.appsdk.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.telvetec.appsdk.common.AppUrls;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.network.model.LoginAck;
import com.telvetec.appsdk.network.model.LoginArg;
import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.lorrivex.mtk.log.Log2;

public final class LoginManager {
    
    /**
     * Eager singleton. Every callback mutates this same userInfo, so its state is shared across
     * all login paths.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    private UserInfo userInfo;
    
    /**
     * Maps null, "m" or the escaped literal to 1 and anything else, including an empty string, to
     * 2. tryThirdPartyLogin subtracts 1 from the result.
     */
    private int parseSex(String sex) {
        Log2.untaggedInfoEntry()
                .append("checkSex sex = ")
                .append(sex)
                .submit();
        return (sex == null || sex.equals("m") || sex.equals("\u7537")) ?
                1 : 2;
    }
    
    private LoginManager() {
        userInfo = new UserInfo();
    }
    
    public static LoginManager getInstance() {
        return INSTANCE;
    }
    
    /**
     * Copies profile fields from a user-info reply and then broadcasts a change intent. Login
     * status and password are left as they were. A null user is logged and produces no broadcast.
     */
    void updateUserInfo(GetUserInfoAck.User userAck) {
        if (userAck == null) {
            Log2.untaggedErrorEntry()
                    .append("User info is null")
                    .submit();
            
        } else {
            userInfo.setId(userAck.getId());
            userInfo.setSex(userAck.isSex());
            userInfo.setHeadPic(userAck.getHeadPic());
            userInfo.setMobile(userAck.getMobile());
            userInfo.setNickName(userAck.getNickName());
            userInfo.setUserLevel(userAck.getUserLevel());
            userInfo.setLastLoginTime(userAck.getLastLoginTime());
            Log2.untaggedInfoEntry()
                    .append("UserInfo update ")
                    .append(userInfo)
                    .submit();
            
            BaseApp.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.userInfoChange"));
        }
    }
    
    /**
     * Copies the same fields from a login reply but sends no broadcast of its own. handleLoginAck
     * broadcasts login success instead.
     */
    private void updateUserInfoOnLogin(LoginAck.LoginUser loginUser) {
        if (loginUser == null) {
            Log2.untaggedErrorEntry()
                    .append("User info is null")
                    .submit();
        } else {
            userInfo.setId(loginUser.getId());
            userInfo.setSex(loginUser.isSex());
            userInfo.setHeadPic(loginUser.getHeadPic());
            userInfo.setMobile(loginUser.getMobile());
            userInfo.setNickName(loginUser.getNickName());
            userInfo.setUserLevel(loginUser.getUserLevel());
            userInfo.setLastLoginTime(loginUser.getLastLoginTime());
            Log2.untaggedInfoEntry()
                    .append("updateUserInfoOnLogin update ")
                    .append(userInfo)
                    .submit();
        }
    }
    
    /**
     * The login status is set from the recode before anything else, so isLoggedIn below is true
     * exactly when the recode is 1. Both branches therefore hand the listener the recode: recode 1
     * gives 1, and recode 5 gives 5.
     */
    void handleLoginAck(LoginAck ack, LoginListener listener) {
        userInfo.setLoginStatus(ack.getRecode());
        userInfo.setDescription(ack.getMsg());
        
        // The profile update, session persistence and broadcast depend only on a user being
        // present in the reply, not on the recode.
        if (ack.getUser() != null) {
            updateUserInfoOnLogin(ack.getUser());
            onLoginSuccess();

            BaseApp.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.loginSuccess"));
        }

        if (userInfo.isLoggedIn()) {
            if (listener != null) {
                listener.onLoginResult(1);
            }
        } else {
            if (listener != null) {
                listener.onLoginResult(ack.getRecode());
            }
        }
    }
    
    /**
     * The request goes out asynchronously; the result arrives later through LoginCallback and
     * never through this method's return value.
     */
    private boolean doLogin(final LoginListener listener) {
        Log2.untaggedInfoEntry()
                .append("Login to Server")
                .submit();
        
        LoginArg loginArg = new LoginArg();
        loginArg.setMobile(userInfo.getMobile());
        loginArg.setPassword(userInfo.getPassword());
        loginArg.setLoginType(userInfo.getLoginType());
        BaseApp.getService().getApi()
            .login(loginArg, new LoginCallback(this, listener));
        return false;
    }
    
    /**
     * if save user and pass in the prefs
     * login directly
     */
    public void autoLogin(LoginListener listener) {
        // Saved password credentials are tried first, then a saved third-party authorization. If
        // neither exists, the listener gets -806.
        if (SessionPrefs.getInstance().isLoginComplete()) {
            // When the in-memory status is already 1, the listener gets success at once and no
            // request is sent.
            if (getInstance().getUserInfo().isLoggedIn()) {
                if (listener != null) {
                    listener.onLoginResult(1);
                }
                return;
            }
            
            Log2.untaggedInfoEntry()
                    .append("Auto login user = ")
                    .append(SessionPrefs.getInstance().getAccount())
                    .submit();
            loginWithPassword(SessionPrefs.getInstance().getAccount(),
                    SessionPrefs.getInstance().getPassword(), listener);

        } else if(tryThirdPartyLogin(BaseApp.getInstance(), listener)) {
            Log2.untaggedInfoEntry()
                    .append("ThirdParty auto login ")
                    .submit();
        } else {
            Log2.infoEntry("IKR")
                    .append("User have not logined")
                    .submit();
            if (listener != null) {
                listener.onLoginResult(-806);
            }
        }
    }
    
    /**
     * Stores the credentials on userInfo so that onLoginSuccess can later persist exactly these
     * values. Login type 3 marks a password login.
     */
    public void loginWithPassword(String account, String pass, LoginListener listener) {
        userInfo.setMobile(account);
        userInfo.setPassword(pass);
        userInfo.setLoginType(3);
        doLogin(listener);
    }
    
    /**
     * Returns true only when a login request was actually sent. In that case the listener is
     * answered later by ThirdPartyLoginCallback; otherwise the caller must report the failure
     * itself.
     */
    public boolean tryThirdPartyLogin(Context context, final LoginListener listener) {
        Log2.untaggedInfoEntry()
                .append("tryToThirdPartyLogin enter ")
                .submit();
        ShareSDK.initSDK(context);
        Platform platform = null;

        final int authType = SessionPrefs.getInstance().getThirdPartyType();

        Log2.untaggedInfoEntry()
                .append("tryToThirdPartyLogin mIAuthType = ")
                .append(authType)
                .submit();
        // 6: Sina Weibo, 5: WeChat, 7: QQ
        if (authType == 6) {
            platform = new SinaWeibo(context);
        } else if (authType == 5) {
            platform = new Wechat(context);
        } else if (authType == 7) {
            platform = new QQ(context);
        }

        // A saved type of 0 or any unlisted value leaves platform null, so the method returns
        // false without asking ShareSDK.
        final String userName = platform == null ? null : platform.getDb().getUserName();

        Log2.untaggedInfoEntry()
                .append("tryToThirdPartyLogin username = ")
                .append(userName)
                .submit();

        // With no stored user name, the nickname sent to the server is an empty string.
        final String nickName = userName == null ? "" : userName;
        if (platform != null && platform.isAuthValid()) {
            final String userId = platform.getDb().getUserId();
            Log2.untaggedInfoEntry()
                    .append("tryToThirdPartyLogin userId = ")
                    .append(userId)
                    .submit();
            // A valid authorization alone is not enough: a non-empty platform user id is also
            // required before logging in.
            if (!TextUtils.isEmpty(userId)) {
                final String headPic = platform.getDb().getUserIcon();
                String gender = platform.getDb().getUserGender();
                // For example, gender "m" gives 1 - 1 = 0, and thirdPartyLogin then sends sex
                // true. Any other non-null gender gives 1 and is sent as false.
                int sex = parseSex(gender) - 1;
                thirdPartyLogin(userId, authType,
                        nickName.trim(), sex, headPic, listener);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sends the platform's open id as the account together with the auth type as the login type.
     * The reply goes to ThirdPartyLoginCallback, which keeps the type so the saved session can be
     * restored.
     */
    public boolean thirdPartyLogin(String openId, int type, String nick, int sex,
            String headPic,
            LoginListener listener) {

        Log2.untaggedInfoEntry()
                .append("Third party login")
                .submit();
        Log2.untaggedInfoEntry()
                .append("Third party photo= ")
                .append(headPic)
                .submit();

        LoginArg loginArg = new LoginArg();
        loginArg.setAccount(openId);
        loginArg.setLoginType(type);
        loginArg.setNickName(nick);
        // A sex value of 0 is sent as true; every other value is sent as false.
        loginArg.setSex(sex == 0);
        loginArg.setThirdHPic(headPic);
        BaseApp.getService().getApi()
                .login(loginArg, new ThirdPartyLoginCallback(this, type, listener));
        return false;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    /**
     * Sends an empty argument. UserInfoCallback applies the reply only when its recode is 1.
     */
    public void queryUserInfo() {
        Log2.untaggedInfoEntry()
                .append("query UserBaseInfo")
                .submit();
        GetUserInfoArg argument = new GetUserInfoArg();
        BaseApp.getService().getApi()
            .getUserInfo(argument, new UserInfoCallback(this));

    }
    
    /**
     * Does nothing unless the saved session flag is set. The in-memory user and the saved session
     * are not cleared here; clearUserInfo does that.
     */
    public void logout() {
        if (!SessionPrefs.getInstance().isLoggedIn()) {
            return;
        }
        
        LogoutArg arg = new LogoutArg();
        LogoutAck ack = new LogoutAck();
        new LogoutTask(this, arg, ack).sendAsync();
    }
    
    /**
     * The saved account is the mobile just copied from the login reply. Saving the server URL lets
     * SessionPrefs.isServerChanged detect a later switch of server.
     */
    public void onLoginSuccess() {
        Log2.untaggedInfoEntry()
                .append("login Success  state = ")
                .append(userInfo.getLoginStatus())
                .submit();

        SessionPrefs.getInstance().saveFirstRun(false);
        SessionPrefs.getInstance().saveLoggedIn(true);
        SessionPrefs.getInstance().saveLastServerUrl(AppUrls.getServerUrl());
        SessionPrefs.getInstance().saveAccount(userInfo.getMobile());
        SessionPrefs.getInstance().savePassword(userInfo.getPassword());
    }
    
    /**
     * Resets the in-memory record and the saved session together, so a later autoLogin finds
     * nothing to restore.
     */
    public void clearUserInfo() {
        userInfo.clear();
        SessionPrefs.getInstance().clearSession();
    }
    
}
