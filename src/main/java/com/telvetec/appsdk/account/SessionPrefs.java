/*
 * Persists the login session in a private preferences file: the logged-in flag, account, password,
 * third-party type, last server URL and update time. Every write commits synchronously.
 * LoginManager reads these values to decide how autoLogin restores a session. clearSession and
 * isServerChanged reset them when the user logs out or the configured server differs from the one
 * last used.
 */
package com.telvetec.appsdk.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvetec.appsdk.common.AppUrls;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SessionPrefs {

    private static final SessionPrefs INSTANCE = new SessionPrefs();
    /**
     * A single preferences file shared by all getters and setters of the singleton.
     */
    private final SharedPreferences prefs;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private SessionPrefs() {
        prefs = BaseApp.getInstance().getSharedPreferences("ikrConfig",
                Context.MODE_PRIVATE);
    }
    
    public static SessionPrefs getInstance() {
        return INSTANCE;
    }
    
    /**
     * A nonzero type also sets the logged-in flag, and 0 clears it, before the type itself is
     * written.
     */
    public void saveThirdPartyType(int type) {
        saveLoggedIn(type != 0);
        prefs.edit()
                .putInt("third_party_type", type)
                .commit();
    }
    
    public void saveLastUpdateTime(long updateTime) {
        prefs.edit()
                .putLong("Last_UpdateTime", updateTime)
                .commit();
        Log2.untaggedInfoEntry()
                .append("setLastUpdateTime==" + updateTime)
                .submit();
    }
    
    public void saveAccount(String account) {
        prefs.edit()
                .putString("userAccount", account)
                .commit();
    }
    
    public void saveLoggedIn(boolean isLoggedIn) {
        prefs.edit()
                .putBoolean("isLogined", isLoggedIn)
                .commit();
    }
    
    public void savePassword(String password) {
        prefs.edit()
                .putString("userPassword", password)
                .commit();
    }
    
    public void saveFirstRun(boolean isFirstRun) {
        prefs.edit()
                .putBoolean("isfirst", isFirstRun)
                .commit();
    }
    
    /**
     * True only when the flag, a saved account and a saved password are all present. A third-party
     * session sets the flag, but without a saved password it falls through to the third-party path
     * in autoLogin.
     */
    public boolean isLoginComplete() {
        boolean isLogined = isLoggedIn();
        boolean hasAccount = !CommonUtils.isEmpty(getAccount());
        boolean hasPassword = !CommonUtils.isEmpty(getPassword());
        
        Log2.untaggedInfoEntry()
                .append("isLogin = ").append(isLogined)
                .append(" account =  ").append(hasAccount)
                .append(" password = ").append(hasPassword)
                .submit();
        if (isLogined && hasAccount && hasPassword) {
            return true;
        } else {
            return false;
        }
    }
    
    public void saveLastServerUrl(String serverUrl) {
        prefs.edit()
                .putString("last_server_ip", serverUrl)
                .commit();
    }
    
    public boolean isLoggedIn() {
        return prefs.getBoolean("isLogined", false);
    }
    
    public String getAccount() {
        return prefs.getString("userAccount", "");
    }

    public String getPassword() {
        return prefs.getString("userPassword", "");
    }

    public int getThirdPartyType() {
        return prefs.getInt("third_party_type", 0);
    }

    /**
     * Defaults to the current server URL, so a fresh install never counts as a server change.
     */
    public String getLastServerUrl() {
        return prefs.getString("last_server_ip", AppUrls.getServerUrl());
    }


    /**
     * Clears the session as a side effect when it reports true, so the saved credentials cannot be
     * reused against a different server.
     */
    public boolean isServerChanged() {
        if (!getLastServerUrl().equals(AppUrls.getServerUrl())) {
            Log2.untaggedInfoEntry().append("Last login url is not the same ! ").submit();
            clearSession();
            return true;
        }
        return false;
    }


    /**
     * Writes the current server URL first, so isServerChanged returns false afterwards. The
     * third-party type is not reset here.
     */
    public void clearSession() {
        Log2.untaggedInfoEntry().append("clear user Info ").submit();
        saveLastServerUrl(AppUrls.getServerUrl());
        saveAccount("");
        savePassword("");
        saveLastUpdateTime(0);
        saveLoggedIn(false);
    }
}
