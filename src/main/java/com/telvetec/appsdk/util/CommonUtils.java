/*
 * Static helpers for Android screens: unit conversion, date parsing and relative time labels,
 * circular bitmap cropping, keyboard and view visibility control, WebView setup, click debouncing,
 * package lookup and URL encoding. Most methods are independent. isEmpty guards the URL helpers
 * and BitmapUtils, parseDate feeds dateStringToMillis through toMillis, and setVisibilityDelayed
 * hands work to VisibilityTask on the main handler from BaseApp. The only shared state is the
 * static lastClickTime used by isFastClick, which every caller in the process shares.
 */
package com.telvetec.appsdk.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.telvetec.appsdk.R;
import com.telvetec.appsdk.common.AppUrls;
import com.telvetec.appsdk.common.BaseApp;
import com.lorrivex.mtk.log.Log2;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工具类
 * <p>
 * 各种工具
 * </p>
 */
public class CommonUtils {
    /**
     * 上次点击时间
     */
    private static long lastClickTime;
    
    /**
     * 将以dp为单位的尺寸值，转换为px值
     *
     * @param context
     * @param dp
     * @return px值
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10.3 dp at density 2.0
        // is 20.6, giving 21 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    
    /**
     * 从date计算毫秒时间戳
     *
     * @param date
     *            入参date
     * @return 毫秒时间戳
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }
    
    /**
     * 获取圆形图片方法
     *
     * @param bitmap
     * @return 圆形图片
     */
    public static Bitmap toCircle(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 获取图片的大小和绘制的矩形
        Rect srcRect;
        RectF recF;
        Rect dscRect;
        // A tall or square image uses its top square, and a wide one uses a square centred
        // horizontally. For 300x200 the offset is 50, the source runs from x 50 to 250, and the
        // output is 200x200.
        if (width <= height) {
            srcRect = new Rect(0, 0, width, width);
            recF = new RectF(0, 0, width, width);
            dscRect = new Rect(0, 0, width, width);
        } else {
            int offset = (width - height) / 2;
            srcRect = new Rect(offset, 0, width - offset, height);
            recF = new RectF(0, 0, height, height);
            dscRect = new Rect(0, 0, height, height);
        }

        // 创建绘图区域
        Bitmap output;
        if (width <= height) {
            output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        } else {
            output = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // 去锯齿
        paint.setAntiAlias(true);
        // 透明背景
        canvas.drawARGB(0, 0, 0, 0);
        // 绘制矩形
        paint.setColor(0xff424242);

        int radius;
        // 设置圆角的大小
        if (width <= height) {
            radius = width / 2;
        } else {
            radius = height / 2;
        }
        // A rounded rectangle whose radius is half its side is a full circle; SRC_IN then keeps
        // the bitmap's pixels only where that circle was painted, so the corners stay transparent.
        canvas.drawRoundRect(recF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 绘制图片
        canvas.drawBitmap(bitmap, srcRect, dscRect, paint);
        return output;
    }
    
    /**
     * 格式化日期显示
     *
     * @param time
     *            秒
     * @return 格式化后的时间
     */
    public static String formatRelativeTime(long time) {
        // The argument is in seconds, and 0 means no time, which gives an empty string.
        if (0L == time) {
            return "";
        }else {
            time = time * 1000L;
        }
        
        Date date = new Date();
        long interval = date.getTime() - time;
        // Anything under a minute old shows as the just-now text, and so does any time in the
        // future, since its interval is negative.
        if (interval / 1000L < 60L) {
            return BaseApp.getInstance().getResources().getString(R.string.words_right_now);
        } else if ((interval / (60L * 1000L) < 60L) && (interval / (60L * 1000L) > 0L)) {
            // Within the 1 to 59 minute range the modulo leaves the value unchanged, e.g. 5
            // minutes 30 seconds gives 5.
            return BaseApp.getInstance().getResources().getString(R.string.words_few_minutes_ago, ((int) (interval % 3600000L / 60000L)));
        } else if ((interval / (3600L * 1000L) < 24L) && (interval / (3600L * 1000L) > 0L)) {
            // Whole hours from 1 to 23; 90 minutes falls through the minute branch and shows as 1
            // hour.
            return BaseApp.getInstance().getResources().getString(R.string.words_few_hours_ago, ((int) (interval / 3600000L)));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
            String dateYear = dateFormat.format(new Date(time));
            String currentYear = dateFormat.format(new Date(System.currentTimeMillis()));
            
            SimpleDateFormat sdf = null;
            // Older times show month and day when they fall in the current year, and add the year
            // otherwise.
            if (dateYear.equals(currentYear)) {
                sdf = new SimpleDateFormat("MM.dd", Locale.CHINA);
            } else {
                sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            }
            return sdf.format(new Date(time));
        }
    }
    
    /**
     * 将输入的时间字符串转换为Date
     *
     * @param date
     *            时间字符串
     * @param format
     *            时间字符串的格式
     * @return 返回date对应的Date，解析失败返回null
     */
    public static Date parseDate(String date, String format) {
        // Uses the device default locale; a string that does not match the pattern yields null
        // rather than an exception.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date parsed = null;
        try {
            parsed = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }
    
    /**
     * 隐藏软键盘
     *
     * @param context
     */
    public static void hideKeyboard(final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, since it is cast; nothing happens when no view has
        // focus.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    
    /**
     * 控制设置View的可见性，如果不是0，4，8将不起作用
     *
     * @param view
     *            传入的view
     * @param visibility
     *            view可视
     */
    public static void setVisibilityDelayed(View view, int visibility) {
        // Other values are ignored silently; valid ones are applied later on the main thread
        // through VisibilityTask, not before this method returns.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            BaseApp.getInstance().getMainHandler().post(new VisibilityTask(view, visibility));
        }
    }
    
    /**
     * WebView基本的设置
     *
     * @param view
     */
    @TargetApi(7)
    @SuppressLint("NewApi")
    public static void setupWebView(WebView view) {

        // Remote debugging of page contents is switched on only for debuggable builds on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        view.getSettings().setJavaScriptEnabled(true);// 启用js
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 支持js打开新窗口
        // 将页面调整到适合webview的大小
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(false);
        // Replaces the whole user agent with the token, device id and server URL joined by |, so
        // every request from this WebView carries them in its User-Agent header.
        String content = BaseApp.getInstance().getToken() + "|" + BaseApp.getInstance().getAppDeviceId() + "|"
                + AppUrls.getServerUrl();
        view.getSettings().setUserAgentString(content);
        view.getSettings().setDatabaseEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setAppCacheEnabled(true);
    }

    /**
     * 打开输入键盘
     *
     * @param input
     */
    public static void showKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
    }

    /**
     * 判断是否快速操作（500毫秒内重复）
     *
     * @return true:快速操作
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        final long minInterval = 500;
        // A click counts as fast only when it comes less than 500 ms after the last accepted one.
        // Fast clicks do not move lastClickTime, so after a click accepted at 0, a tap at 300 is
        // fast and one at 600 is accepted. An elapsed time of 0 or less is accepted.
        if (0 < elapsed && elapsed < minInterval) {
            return true;
        }

        lastClickTime = time;
        return false;
    }
    
    /**
     * 检查是否安装
     *
     * @param context
     * @param packageName
     * @return true:已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Copies every installed package name into a list and searches that list linearly.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                packageNames.add(packages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }
    
    /**
     * 判断是不是空
     *
     * @param inputText
     *            输入文字
     * @return true:为空
     */
    public static boolean isEmpty(String inputText) {
        // Whitespace-only strings count as empty, and so does the exact text null, but a padded "
        // null" does not.
        return null == inputText || "".equals(inputText.trim()) || "null".equals(inputText);
    }
    
    /**
     * 对URL中间内容进行编码
     *
     * @param url
     *            入参url
     * @return url中间内容进行编码后的URL，编码失败返回原内容
     */
    public static String encodeUrl(String url) {
        String result = "";
        // Empty input, including the text null, gives an empty string rather than the input.
        if (isEmpty(url)) {
            return result;
        }

        try {
            // Form-encodes the whole string, so separators such as / and : are escaped too and
            // spaces become +; on failure the input is logged and returned unchanged.
            result = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            Log2.untaggedInfoEntry().append("the content of the comment encode exception:").append(e.getMessage()).submit();
            result = url;
        }

        return result;
    }
    
    /**
     * 对URL中间内容进行解码
     *
     * @param url
     *            入参url
     *
     * @return URL中间内容进行解码后的URL，解码失败返回原内容
     */
    public static String decodeUrl(String url) {
        String result = "";
        if (isEmpty(url)) {
            return result;
        }

        try {
            // Form decoding turns + into a space; on failure the input is logged and returned as
            // is.
            result = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            Log2.untaggedInfoEntry().append("the content of the comment decode exception:").append(e.getMessage()).submit();
            return url;
        }

        return result;
    }
    
    /**
     * 计算字符串的时间戳
     *
     * @param fullTime
     *            格式为yyyy-MM-dd HH:mm:ss的时间字符串
     * @return 毫秒时间戳，解析失败返回0
     */
    public static long dateStringToMillis(String fullTime){
        Date date = parseDate(fullTime,"yyyy-MM-dd HH:mm:ss");
        // A string that fails to parse gives 0.
        return date == null ? 0 : toMillis(date);
    }
}
