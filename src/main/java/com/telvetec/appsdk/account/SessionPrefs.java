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
    private final SharedPreferences prefs;
    private SimpleDateFormat mCalendar = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private SessionPrefs() {
        prefs = BaseApp.getInstance().getSharedPreferences("ikrConfig",
                Context.MODE_PRIVATE);
    }
    
    public static SessionPrefs getInstance() {
        return INSTANCE;
    }
    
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
    
    public boolean isLoginComplete() {
        boolean isLogined = isLoggedIn();
        boolean isAccon = !CommonUtils.isEmpty(getAccount());
        boolean isPass = !CommonUtils.isEmpty(getPassword());
        
        Log2.untaggedInfoEntry()
                .append("isLogin = ").append(isLogined)
                .append(" account =  ").append(isAccon)
                .append(" password = ").append(isPass)
                .submit();
        if (isLogined && isAccon && isPass) {
            return true;
        } else {
            return false;
        }
    }
    
    public void saveLastServerIp(String sIp) {
        prefs.edit()
                .putString("last_server_ip", sIp)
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

    public String getLastServerIp() {
        return prefs.getString("last_server_ip", AppUrls.getServerUrl());
    }


    public boolean isServerChanged() {
        if (!getLastServerIp().equals(AppUrls.getServerUrl())) {
            Log2.untaggedInfoEntry().append("Last login url is not the same ! ").submit();
            clearSession();
            return true;
        }
        return false;
    }


    public void clearSession() {
        Log2.untaggedInfoEntry().append("clear user Info ").submit();
        saveLastServerIp(AppUrls.getServerUrl());
        saveAccount("");
        savePassword("");
        saveLastUpdateTime(0);
        saveLoggedIn(false);
    }
}
