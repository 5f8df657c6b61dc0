/*
 * Process-wide singleton that hands out Handlers bound to lazily started, named HandlerThreads.
 * Each name maps to one thread, kept in threadMap for the life of the singleton. getHandler builds
 * a new Handler on every call but reuses the thread.
 */
package com.netease.neliveplayer.util.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public final class ThreadHelper {
	private final HashMap<String, HandlerThread> threadMap = new HashMap<String, HandlerThread>();
	private static final String DEFAULT = "Default";

	private ThreadHelper() {
	}

	private static ThreadHelper instance;

	public synchronized static ThreadHelper getInstance() {
		if (instance == null) {
			instance = new ThreadHelper();
		}
		return instance;
	}

	/**
	 * 默认线程的handler
	 */
	public final Handler getDefaultHandler() {
		return getHandler(DEFAULT);
	}

	public final Handler getHandler(String name) {
		return new Handler(getOrCreateThread(name).getLooper());
	}

	private final HandlerThread getOrCreateThread(String name) {
		// Locking threadMap means concurrent first requests for the same name start just one
		// thread.
		synchronized (threadMap) {
			HandlerThread thread = threadMap.get(name);
			if (thread == null) {
				thread = new HandlerThread(threadName(name));
				thread.start();
				threadMap.put(name, thread);
			}
			return thread;
		}
	}

	public static final Handler createMainHandler(Context context) {
		return new Handler(context.getMainLooper());
	}

	private static final String threadName(String name) {
		final String THREAD_PREFIX = "HT-";
		// A null or empty name gives the thread name HT-Default, while the map key stays as given.
		return THREAD_PREFIX + (TextUtils.isEmpty(name) ? DEFAULT : name);
	}

}
