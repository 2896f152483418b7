/*
 * Log2 backend that writes each entry to logcat when that tag's logcat level permits and passes it
 * to the base class's logIfEnabled. initLogFile must run first: it makes the directory, installs a
 * FileLogger only if no backend is set, and points Log2 at ikrapp.txt with a 5 MB size cap and
 * INFO level.
 */
package com.telvetec.appsdk.common;

import android.util.Log;

import com.lorrivex.mtk.log.Log2;
import com.lorrivex.mtk.log.LogBackend;
import com.lorrivex.mtk.log.LogLevel;

import java.io.File;
import java.io.IOException;

public class FileLogger extends LogBackend {
	/**
	 * 5 << 20 = 5 × 1,048,576 = 5,242,880 bytes.
	 */
	private static final long DEFAULT_MAX_SIZE = 5 << 20;

	public FileLogger() {
		this(null);
	}

	public FileLogger(String tag) {
		this(tag, DEFAULT_MAX_SIZE);
	}

	public FileLogger(String tag, long size) {
		super(tag, size);
	}

	public static void initLogFile(String rootPath) {
		File dir = new File(rootPath);
		// If the path exists as a plain file, mkdirs fails, which is only logged, and setup goes
		// on.
		if (!(dir.isDirectory() && dir.exists())) {
			boolean made = dir.mkdirs();
			if (!made) {
				Log2.info("IKR", "Creat directory fail...");
			}
		}
		if (Log2.getBackend() == null) {
			Log2.setBackend(new FileLogger());
		}
		Log2.setMaxFileSize(DEFAULT_MAX_SIZE);// 5M

		File file = new File(rootPath + "/" + "ikrapp.txt");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Log2.setBackendName(rootPath + "/" + "ikrapp.txt");
		Log2.setLevel(LogLevel.INFO);
	}

	private void logToLogcat(String tag, LogLevel level, String msg) {
		if (isLoggableInLogcat(tag, level)) {
			// Values 2 to 6 are Android's VERBOSE to ERROR; any other level goes to verbose with
			// its name in brackets.
			switch (level.value()) {
			case 2:
				Log.v(tag, msg);
				break;

			case 3:
				Log.d(tag, msg);
				break;

			case 4:
				Log.i(tag, msg);
				break;

			case 5:
				Log.w(tag, msg);
				break;

			case 6:
				Log.e(tag, msg);
				break;

			default:
				Log.v(tag, "[" + level.toString() + "] " + msg);
				break;
			}
		}
	}

	/**
	 * 
	 * @param tag
	 * @param level
	 * @return 判断是否要添加到logcat中
	 */
	private boolean isLoggableInLogcat(String tag, LogLevel level) {
		return Log.isLoggable(tag, level.value());
	}

	
	@Override
	public void emit(Log2 entry) {
		String detail = entry.getDetails();
		
		logToLogcat(entry.getTag(), entry.getLevel(), detail);
		// Logcat adds its own header, so it gets only the details; the file gets header plus
		// details.
		logIfEnabled(entry.getTag(), entry.getLevel(), entry.getHeader() + detail);
	}

	
	@Override
	public boolean isLoggable(String tag, LogLevel level) {
		return isEnabled(tag, level) || isLoggableInLogcat(tag, level);
	}
}
