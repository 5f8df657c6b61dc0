/*
 * Sends log entries to logcat, to a per-session file and to a listener registered with
 * AppContextHolder. Each log call captures the timestamp and thread id on the calling thread. A
 * single-thread executor then prints to logcat and appends to the file in submission order. init
 * sets the shared directory, the level threshold and a timestamped file name, so it must come
 * before file output. The threshold filters only the file and the listener; logcat gets every
 * entry.
 */
package com.netease.neliveplayer.util.log;

import android.text.TextUtils;
import android.util.Log;

import com.netease.neliveplayer.AppContextHolder;
import com.netease.neliveplayer.util.storage.StorageDirs;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

final class LogWriter {

	private static String logDir;
	private static String logFileName;
	/**
	 * Minimum priority written to the file and dispatched to the listener; the default of
	 * Log.DEBUG sends verbose entries to logcat only.
	 */
	private static AtomicInteger level = new AtomicInteger(Log.DEBUG);
	private static boolean fileEnabled = true;
	private static boolean logcatEnabled = true;

	private final static DateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.ms", Locale.getDefault());
	private final static DateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

	/**
	 * One worker thread keeps file appends ordered and is the only thread that uses timeFormat,
	 * since SimpleDateFormat is not thread-safe.
	 */
	private final static Executor executor = Executors.newSingleThreadExecutor();

	public static void init(String logDir, int level) {
		LogWriter.logDir = logDir;
		LogWriter.level.set(level);
		logFileName = createLogFileName();
	}

	public static void info(String tag, String msg) {
		info(tag, msg, null);
	}

	public static void info(String tag, String msg, Throwable throwable) {
		log(Log.INFO, tag, msg, throwable);
	}

	public static void verbose(String tag, String msg) {
		verbose(tag, msg, null);
	}

	public static void verbose(String tag, String msg, Throwable throwable) {
		log(Log.VERBOSE, tag, msg, throwable);
	}

	public static void error(String tag, String msg) {
		error(tag, msg, null);
	}

	public static void error(String tag, String msg, Throwable throwable) {
		log(Log.ERROR, tag, msg, throwable);
	}

	public static void debug(String tag, String msg) {
		debug(tag, msg, null);
	}

	public static void debug(String tag, String msg, Throwable throwable) {
		log(Log.DEBUG, tag, msg, throwable);
	}

	public static void warn(String tag, String msg) {
		warn(tag, msg, null);
	}

	public static void warn(String tag, String msg, Throwable throwable) {
		log(Log.WARN, tag, msg, throwable);
	}

	public static void log(final int logLevel, final String tag, final String msg, final Throwable throwable) {
		if (logcatEnabled) {
			// Captured before queuing so the entry shows the caller's time and thread, not the
			// moment the worker runs.
			final long timestamp = System.currentTimeMillis();
			final long threadId = Thread.currentThread().getId();
			executor.execute(new Runnable() {
				@Override
				public void run() {
					String time = timeFormat.format(new Date(timestamp));
					Log.println(logLevel, tag, threadId + "/" + msg + "\n" + Log.getStackTraceString(throwable));
					// Example: with the level set to WARN (5), an INFO (4) entry is printed to
					// logcat, but 5 <= 4 fails, so it is not written to the file.
					if (level.intValue() <= logLevel) {
						writeLog(tag, time, msg, throwable);
					}
				}
			});
		}

		// forward to the externally registered log receiver, if any
		if (fileEnabled && AppContextHolder.getLogListener() != null && level.intValue() <= logLevel) {
			// Uses the same level filter as the file but runs synchronously on the calling thread.
			AppContextHolder.dispatchLog(logLevel, tag, msg);
		}
	}

	public static void setLevel(int level) {
		LogWriter.level.set(level);
	}

	private static void writeLog(final String tag, final String time, final String msg, final Throwable throwable) {
		// Until init has run, logDir is empty and file output is skipped without error.
		if (TextUtils.isEmpty(logDir)) {
			return;
		}
		String path = getLogPath();
		String text = buildLogText(tag, time, msg, throwable);
		appendToFile(text, path);
	}

	private static String buildLogText(String tag, String time, String msg, Throwable throwable) {
		StringBuilder builder = new StringBuilder();
		builder.append(time);
		builder.append(": ");
		builder.append(tag);
		builder.append(": ");
		builder.append(msg);
		builder.append("\n");
		if (throwable != null) {
			builder.append(Log.getStackTraceString(throwable));
			builder.append("\n");
		}
		return builder.toString();
	}

	private static boolean appendToFile(String text, String path) {
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		// The file is opened in append mode, so every entry of the session goes into the same
		// file.
		StorageDirs.prepare();
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(path, true));
			writer.write(text);
			writer.flush();
			writer.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	static String createLogFileName() {
		Date date = new Date();
		String append = fileNameFormat.format(date);
		return append + ".log";
	}


	public static String getLogPath() {
		File dir = new File(logDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Joins directory and file name with exactly one slash: both "logs" and "logs/" give
		// "logs/<name>.log".
		return logDir + (logDir.endsWith("/") ? "" : "/") + logFileName;
	}
}
