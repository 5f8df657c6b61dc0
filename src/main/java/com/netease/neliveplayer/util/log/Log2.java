/*
 * Static logging facade that forwards each call to LogWriter with the message unchanged. The
 * IfEnabled variants log only when SysInfo.isDebugMode() is true. init must run before file
 * logging so LogWriter has a directory and a file name. getLogPath and setLevel simply delegate.
 */
package com.netease.neliveplayer.util.log;

import com.netease.neliveplayer.util.sys.SysInfo;

/**
 * 日志类
 */
public class Log2 {

	/**
	 * 初始化
	 */
	public static final void init(String dir, int level) {
		LogWriter.init(dir, level);
	}

	public static final void verbose(String tag, String msg) {
		LogWriter.verbose(tag, (passThrough(msg)));
	}

	public static final void debug(String tag, String msg) {
		LogWriter.debug(tag, (passThrough(msg)));
	}

	public static final void debugIfEnabled(String tag, String msg) {
		// In non-debug mode the call does nothing at all, so not even logcat sees the message,
		// whereas debug always reaches LogWriter.
		if (SysInfo.isDebugMode()) {
			LogWriter.debug(tag, (passThrough(msg)));
		}
	}

	public static final void infoIfEnabled(String tag, String msg) {
		if (SysInfo.isDebugMode()) {
			LogWriter.info(tag, (passThrough(msg)));
		}
	}

	public static final void info(String tag, String msg) {
		LogWriter.info(tag, (passThrough(msg)));
	}


	public static final void warn(String tag, String msg) {
		LogWriter.warn(tag, (passThrough(msg)));
	}

	public static final void warn(String tag, String msg, Throwable ext) {
		LogWriter.warn(tag, (passThrough(msg)), ext);
	}


	public static final void error(String tag, String msg) {
		LogWriter.error(tag, (passThrough(msg)));
	}

	public static final void error(String tag, String msg, Throwable ext) {
		LogWriter.error(tag, (passThrough(msg)), ext);
	}

	/**
	 * 获取日志路径
	 */
	public static String getLogPath() {
		return LogWriter.getLogPath();
	}

	/**
	 * 设置日志级别
	 */
	public static void setLevel(int level) {
		LogWriter.setLevel(level);
	}

	/**
	 * Returns the message as given; every level routes its text through this single hook.
	 */
	private static String passThrough(String msg) {
		return msg;
	}

}
