/*
 * Static helpers that read the connectivity service, this app's package info, one fixed mount
 * path, and the device's build fields and ANDROID_ID. Lookups that fail return defaults (false, 0,
 * an empty string, or the text null) instead of throwing.
 */
package com.telvetec.appsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * Facts about the device and the installed app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network; an
     * active network that is still connecting also counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 0 stands for unknown when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package; returning null on failure lets each caller pick its
     * default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Devices whose removable card is mounted at /mnt/sdcard-ext keep the app's files there.
     */
    public static boolean isExtSdcardDevice() {
        return new File("/mnt/sdcard-ext").isDirectory();
    }

    /**
     * What the app's token is made from: this install on this device.
     */
    public static String getTokenSource(Context context) {
        // For package com.example.app and id 9f, the result is com.example.app:9f.
        return context.getPackageName() + ":" + androidId(context);
    }

    /**
     * What the device id is made from: the device's make, model and id.
     */
    public static String getDeviceIdSource(Context context) {
        // Make and model come first, for example Maker:Model9:9f.
        return Build.MANUFACTURER + ":" + Build.MODEL + ":" + androidId(context);
    }

    private static String androidId(Context context) {
        // String.valueOf turns a missing id into the text null, so the sources above never throw
        // on it.
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
