/*
 * Application object that keeps a static handle to itself, defines shared Universal Image Loader
 * display presets, and in the main process installs the crash handler, configures the image loader
 * and registers AppReceiver for app-state broadcasts. onCreate runs these setup steps in order
 * once per process, and onServiceReady logs the current user out through the login manager. The
 * DisplayImageOptions fields are immutable presets passed with image requests; they differ only in
 * their loading and failure placeholders.
 */
package com.briveren.ikrapp.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.common.AppReceiver;
import com.briveren.ikrapp.common.CrashHandler;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;

public class AppContext extends BaseApp {
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static AppContext instance;
    /**
     * Every preset caches in memory and on disk, rotates by EXIF orientation, decodes to RGB_565
     * at 2 bytes per pixel instead of 4 for ARGB_8888, and scales to exactly the target size. This
     * one sets a placeholder only for failure, none while loading.
     */
    public static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.bg_img_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * The default head image shows both while loading and on failure.
     */
    public static final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pic_default_headimg).showImageOnFail(R.drawable.pic_default_headimg).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Loads with the banner placeholder but shows the default head image on failure.
     */
    public static final DisplayImageOptions bannerOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_banner_default).showImageOnFail(R.drawable.pic_default_headimg).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions iconOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pic_default_headimg_s).showImageOnFail(R.drawable.pic_default_headimg_s).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions photoOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_rec_loading).showImageOnFail(R.drawable.bg_img_rec_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions thumbOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_default).showImageOnFail(R.drawable.bg_img_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * cardOptions, newsOptions and videoOptions are identical: grid-card placeholder while
     * loading, plain default image on failure.
     */
    public static final DisplayImageOptions cardOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_default_gridcard).showImageOnFail(R.drawable.bg_img_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions newsOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_default_gridcard).showImageOnFail(R.drawable.bg_img_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions videoOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_default_gridcard).showImageOnFail(R.drawable.bg_img_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions listOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_list_loading).showImageOnFail(R.drawable.bg_img_list_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static final DisplayImageOptions placeholderOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.bg_img_page_loading).showImageOnFail(R.drawable.bg_img_page_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * No loading or failure placeholder is set.
     */
    public static final DisplayImageOptions plainOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    protected CrashHandler crashHandler = null;

    public static AppContext getInstance() {
        return instance;
    }

    private void setInstance(AppContext appContext) {
        instance = appContext;
    }

    private void registerAppReceiver() {
        // RECEIVER_NOT_EXPORTED exists from API 33, limiting the receiver to this app's own
        // broadcasts; older versions use the two-argument call. Each call registers a new
        // AppReceiver, and since all share the static listener set, a second call would make every
        // listener run twice per broadcast.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new AppReceiver(), AppReceiver.intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new AppReceiver(), AppReceiver.intentFilter);
        }
    }

    @Override
    public void initImageLoader(Context context) {
        // Decoding threads run at priority 3, each image is kept in memory at one size only, disk
        // files are named by MD5 of the URL, the disk cache is capped at 52428800 bytes (50 × 1024
        // × 1024, 50 MiB), debug logs are written, and queued loads run last-in-first-out so the
        // newest request loads first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(52428800).writeDebugLogs()
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // This must run before any image is displayed with the presets above; onCreate does it
        // only in the main process.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onServiceReady() {
        // Each time the service becomes ready, the server is told to drop a stored login's session,
        // so every start begins logged out; the welcome screen's auto-login then logs in anew.
        super.onServiceReady();
        LoginManager.getInstance().logout();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the main-process check, so getInstance works in every
        // process. The crash handler, image loader and receiver are set up only in the main
        // process.
        setInstance(this);
        if (isMainProcess()) {
            // The null check keeps init from running twice, which would make the crash handler
            // record itself as the previous default handler.
            if (crashHandler == null) {
                crashHandler = CrashHandler.getInstance();
                crashHandler.init(this);
            }
            initImageLoader(getApplicationContext());
            registerAppReceiver();
        }
    }
}
