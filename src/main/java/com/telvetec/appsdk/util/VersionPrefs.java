/*
 * Stores and reads boolean flags by key in one private SharedPreferences file,
 * cur_version_launched; values persist across launches until overwritten.
 */
package com.telvetec.appsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 程序版本相关参数保存
 */
public class VersionPrefs {
    
    /**
     * 设置一个boolean参数
     *
     * @param context
     * @param key
     * @param value
     */
    public static void setFlag(Context context, String key, boolean value) {
        // Mode 0 keeps the file private to the app; commit writes synchronously before returning.
        SharedPreferences sp = context.getSharedPreferences("cur_version_launched", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }
    
    /**
     * 获取一个boolean参数
     *
     * @param context
     * @param key
     * @return 保存的值，默认false
     */
    public static boolean getFlag(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("cur_version_launched", 0);
        if (sp != null) {
            // A key that was never set reads as false.
            return sp.getBoolean(key, false);
        } else {
            return false;
        }
    }
}
