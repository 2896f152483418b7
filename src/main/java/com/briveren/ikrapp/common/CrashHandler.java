/*
 * Process-wide uncaught-exception handler: init records the previous default handler and installs
 * this singleton in its place. On a crash it logs the throwable, starts a toast thread, gathers
 * app version and Build fields, writes them with the stack traces to a timestamped file under
 * crashDir, then kills the process after a pause. init must run with a context before any crash,
 * since the toast and version lookup use it.
 */
package com.briveren.ikrapp.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import com.briveren.ikrapp.base.AppContext;
import com.lorrivex.mtk.log.Log2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    Context context;
    /**
     * Filled by collectDeviceInfo and written at the top of each crash file; keys repeat across
     * calls, so later values overwrite earlier ones.
     */
    private Map<String, String> deviceInfo = new HashMap<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
    /**
     * Built once when the singleton is created, from AppContext.storageRoot at that moment.
     */
    String crashDir = AppContext.storageRoot + "/com.briveren.ikrapp/crash";

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Creates the directory and any missing parents when absent, logging any exception thrown.
     */
    public static void makeDirs(String str) {
        File file = new File(str);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                Log2.untaggedInfoEntry().append("make path failed!").appendThrowable(e).submit();
            }
        }
    }

    private String saveCrashInfo(Throwable th) {
        StringBuffer stringBuffer = new StringBuffer();
        // HashMap order is unspecified, so device lines appear in no fixed order, each as
        // key=value ending in CRLF.
        for (Map.Entry<String, String> entry : this.deviceInfo.entrySet()) {
            stringBuffer.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        stringBuffer.append(stringWriter.toString());
        long currentTimeMillis = System.currentTimeMillis();
        // The name joins the local time to the second with epoch milliseconds, as
        // crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log, so two crashes in the same second get
        // different names unless they share a millisecond.
        String str = "crash-" + this.dateFormat.format(new Date()) + "-" + currentTimeMillis + ".log";
        // In any state but mounted nothing is written.
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        try {
            if (mounted) {
                File file = new File(this.crashDir);
                makeDirs(AppContext.storageRoot + "/com.briveren.ikrapp/");
                if (!file.exists()) {
                    try {
                        file.mkdirs();
                    } catch (Exception e) {
                        Log2.untaggedInfoEntry().append("make path failed!").appendThrowable(e).submit();
                    }
                }
                // The stream is closed in finally even if write fails; the file name is returned
                // on success, and null when storage is not mounted or an IO error occurs.
                FileOutputStream fileOutputStream = new FileOutputStream(new File(file, str));
                try {
                    fileOutputStream.write(stringBuffer.toString().getBytes(Charset.forName("UTF-8")));
                } finally {
                    fileOutputStream.close();
                }
                return str;
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return null;
    }

    public void init(Context ctx) {
        this.context = ctx;
        // The previous handler is kept so uncaughtException can fall back to it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public boolean handleException(Throwable th) {
        if (th == null) {
            return false;
        }
        Log2.untaggedErrorEntry().appendThrowable(th).submit();
        new CrashToastThread(this).start();
        // Device info is gathered before saveCrashInfo because that method writes deviceInfo
        // first; the toast thread runs alongside both.
        collectDeviceInfo(this.context);
        saveCrashInfo(th);
        return true;
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 1);
            if (packageInfo != null) {
                String str = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String str2 = packageInfo.versionCode + "";
                this.deviceInfo.put("versionName", str);
                this.deviceInfo.put("versionCode", str2);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads every declared field of Build by reflection and stores its toString under the
        // field name; an IllegalArgumentException or IllegalAccessException skips only that field.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                this.deviceInfo.put(field.getName(), field.get("").toString());
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // handleException returns false only for a null throwable, so for any real crash the
        // thread sleeps 2000 ms, giving the toast thread time to run, then kills the process; the
        // previous handler runs only for a null throwable when one was recorded.
        if (handleException(th) || this.defaultHandler == null) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
            return;
        }
        this.defaultHandler.uncaughtException(thread, th);
    }
}
