/*
 * Application subclass that, in the main process only, reads the screen size, picks storage paths,
 * sets up file logging, starts and binds the main service and derives a token. Static fields and
 * getInstance expose these to the rest of the app. Work that needs the service goes through
 * postWhenReady, which queues messages until AppServiceConnection stores the holder and calls
 * onServiceReady to send them. showToast routes toasts from any thread to the main thread, where
 * one Toast is reused.
 */
package com.telvetec.appsdk.common;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telvetec.appsdk.common.task.ProcessType;
import com.telvetec.appsdk.service.AppMainService;
import com.telvetec.appsdk.service.ServiceHolder;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.Encoder;
import com.lorrivex.mtk.log.Log2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * application基类，保存全局对象，方便调用
 * 
 */
@SuppressLint("NewApi")
public class BaseApp extends Application {
	/**
	 * Set in onCreate; before that getInstance returns null and getService throws a
	 * NullPointerException.
	 */
	private static BaseApp instance;
	/**
	 * 屏幕宽度中最小一边的大小
	 */
	public static int screenMinSize = -1;
	/**
	 * 屏幕宽度中最大一边的大小
	 */
	public static int screenMaxSize = -1;
	/**
	 * 当前平台屏幕的像素密度
	 */
	public static float screenDensity = 1.0f;

	private Toast toast;
	/**
	 * Built while the Application is constructed on the main thread, so it posts to the main
	 * looper.
	 */
	private final Handler mainHandler = new Handler();
	private final List<Message> pendingMessages = new ArrayList<Message>(); // Service未连上时保存的信息

	/**
	 * 数据保存的根目录
	 */
	public static String storageRoot;
	public static String appDataDir;
	public static String cacheDir;
	
	private String token;
	ServiceHolder service;

	private void readDisplayMetrics() {// 得到屏幕的宽、高、分辨率
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		// Taking min and max of width and height gives values that do not change with orientation,
		// e.g. 1080x1920 gives 1080 and 1920 either way.
		screenMinSize = Math.min(dm.widthPixels, dm.heightPixels);
		screenMaxSize = Math.max(dm.widthPixels, dm.heightPixels);
		screenDensity = dm.scaledDensity;
	}

	public static void setInstance(BaseApp instance) {
		BaseApp.instance = instance;
	}

	/**
	 * 执行大部分的toast提示，同步使用
	 * 
	 * @param text
	 *            要提示的文字信息
	 */
	final void displayToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);// 放在画面的中间
		toast.show();
	}

	public static BaseApp getInstance() {
		return instance;
	}

	/**
	 * 获取service对外接口, 如果service没有连上，返回新的ServiceHolder
	 */
	public static ServiceHolder getService() {
		// Returns a fresh holder rather than null while unconnected, so callers need no null
		// check.
		return instance.service == null ? new ServiceHolder() : instance.service;
	}

	/**
	 * 初始化所有本地文件路径
	 */
	private void initPaths() {
		if (AppUtils.isExtSdcardDevice()) {
			storageRoot = "/mnt/sdcard-ext";
		} else {
			storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		appDataDir = storageRoot + "/com.briveren.ikrapp/ikrapp/";
		cacheDir = storageRoot + "/com.briveren.ikrapp/cache/";
	}

	/**
	 * 启动并绑定主Service
	 */
	private void startMainService() {
		Log2.untaggedInfoEntry().append("start HTHService").submit();
		Intent intent = new Intent(getApplicationContext(), AppMainService.class);
		startService(intent);
		bindService(intent, serviceConnection, BIND_AUTO_CREATE);
	}

	private final ServiceConnection serviceConnection = new AppServiceConnection(this);

	/**
	 * 初始化全局对象
	 */
	private void initSdk() {

		setInstance(this);

		// Computed once from the UTF-8 bytes of the token source, so getToken returns null before
		// initSdk runs and in non-main processes.
		token = new Encoder().encode(AppUtils.getTokenSource(this).getBytes(Charset.forName("UTF-8")));

		ProcessType.getBackground().setUiHandler(new Handler());
	}

	/**
	 * 执行大部分的toast提示，异步使用
	 * 
	 * @param resid
	 *            要提示的资源文件信息
	 */
	public void showToastById(int resid) {
		showToast(this.getString(resid));
	}

	public void initImageLoader(Context context) { 
		// Disk cache of 52428800 = 50 × 1024 × 1024 bytes with MD5-hashed file names; LIFO loads
		// the most recently requested image first, and memory keeps one size per image.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(52428800).tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 在service准备好后，发送信息
	 * 
	 * @param handler
	 * @param runnable
	 */
	public void postWhenReady(Handler handler, Runnable runnable) {
		// The handler is bound now, so a queued message is later delivered to that same handler.
		Message message = Message.obtain(handler, runnable);
		if(instance.service != null) {
			message.sendToTarget();
		} else {
			// 启动并等待Service
			startMainService();
			// Each call made while unconnected starts and binds the service again; the message
			// waits here until onServiceReady sends it.
			synchronized(pendingMessages) {
				pendingMessages.add(message);
			}
		}
	}

	/**
	 * 执行大部分的toast提示，异步使用，由于子线程中无法调用toast，所以用此方式替代
	 * 
	 * @param text
	 *            要提示的文字信息
	 */
	public void showToast(String text) {
		// From a thread other than the main one, the text is posted to mainHandler.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			this.getMainHandler().post(new ToastRunnable(this, text));
		} else {
			displayToast(text);
		}
	}

	public void onServiceReady() {
		Log2.untaggedInfoEntry().append("Service is ready").submit();
		synchronized (pendingMessages) {
			// Sends in the order queued, then empties the list so nothing is sent twice.
			for (Message message : pendingMessages) {
				message.sendToTarget();
			}
			pendingMessages.clear();
		}
	}

	public Handler getMainHandler() {
		return mainHandler;
	}

	public void setStoragePath() {
		/**
		 * 获取SD卡根目录
		 */
		final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		String rootPath = (AppUtils.isExtSdcardDevice() ? "/mnt/sdcard-ext" : absolutePath);
		FileLogger.initLogFile(rootPath);
	}

	public String getToken() {
		return token;
	}

	public String getAppDeviceId() {
		return new Encoder().encode(AppUtils.getDeviceIdSource(this).getBytes(Charset.forName("UTF-8")));
	}

	@Override
	public void onCreate() {
		// These two steps run before super.onCreate and the process check, so getInstance and the
		// background queue's worker thread exist in every process; the second setUiHandler in
		// initSdk only replaces the handler, because the worker has already started.
		setInstance(this);
		
		ProcessType.getBackground().setUiHandler(new Handler());

		super.onCreate();
		if (!isMainProcess())
			return;
		readDisplayMetrics();
		initPaths();
		setStoragePath();

		startMainService();
		
		initSdk();
	}

	protected boolean isMainProcess() {
		int myPid = android.os.Process.myPid(); // 获取当前进程的id
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// 找到当前进程，判断进程名是否为主进程
		for (ActivityManager.RunningAppProcessInfo proInfo : am.getRunningAppProcesses()) {
			if (proInfo.pid == myPid) {
				// Matches this pid to its running process entry; only the process named
				// com.briveren.ikrapp counts as main, and a pid not listed gives false.
				return proInfo.processName.equals("com.briveren.ikrapp");
			}
		}
		return false;
	}
}
