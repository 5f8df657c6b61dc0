/*
 * Wraps a ThreadPoolExecutor built from a ThreadPoolConfig, with named worker threads, so tasks
 * can be posted off the UI thread. start creates the pool or replaces one that was shut down.
 * execute passes tasks on only while a live pool exists and otherwise drops them silently. Both
 * methods lock on the instance, so they never race on executorService. DIRECT_EXECUTOR runs each
 * task inline on the caller.
 */
package com.netease.neliveplayer.util.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 提供在非UI 线程post 一个任务
 */

public class ExecutorHelper implements Executor {

	/**
	 * Plain holder of pool settings; createExecutor reads keepAliveTime as milliseconds.
	 */
	public static class ThreadPoolConfig {
		public int corePoolSize;
		public int maximumPoolSize;
		public int keepAliveTime;
		/**
		 * set"true"期望CoreThread 在超过KeepAliveTime 的时候被回收掉
		 */
		public boolean allowCoreThreadTimeOut;

		public ThreadPoolConfig(int corePoolSize, int maximumPoolSize,
				int keepAliveTime, boolean allowCoreThreadTimeOut) {
			super();
			this.corePoolSize = corePoolSize;
			this.maximumPoolSize = maximumPoolSize;
			this.keepAliveTime = keepAliveTime;
			this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
		}

	}

	/**
	 * 只运行在当前线程
	 */
	public static final Executor DIRECT_EXECUTOR = new Executor() {
		@Override
		public void execute(Runnable command) {
			command.run();
		}
	};

	private ExecutorService executorService;
	private final ThreadPoolConfig config;
	private final String name;

	public ExecutorHelper(String name, ThreadPoolConfig config) {
		this(name, config, true);

	}

	/**
	 * With autostart false, execute ignores tasks until start is called.
	 */
	public ExecutorHelper(String name, ThreadPoolConfig config, boolean autostart) {
		this.name = name;
		this.config = config;
		if (autostart) {
			start();
		}
	}

	public void start() {
		synchronized (this) {
			// Idempotent: a live pool is kept, so repeated calls create only one pool.
			if (executorService != null && (!executorService.isShutdown())) {
				return;
			}
			executorService = createExecutor(config);
		}
	}

	@Override
	public void execute(Runnable command) {
		synchronized (this) {
			// Tasks submitted before start or after shutdown are dropped without an exception.
			if (executorService != null && (!executorService.isShutdown())) {
				executorService.execute(command);
			}
		}

	}

	/**
	 * 创建线程池
	 */
	private ExecutorService createExecutor(ThreadPoolConfig config) {

		/*
		 * 1 线程池申请的线程数小于 core 的时候，创建线程并分配任务
		 * 2 线程池申请的线程数大于 core 的时候，尝试把任务加入 waitQueue
		 * 3 当 waitQueue 也满了的时候，尝试创建 非核心线程 执行任务
		 * 4 当总线程达到setMaximumPoolSize 的时候，按照rejectHandler 的策列进行拒绝
		 * 注意 核心线程如未设定，当空闲时,除非显示调用pool.shutdown 否则不会被释放
		 */

		ExecutorService executor = new ThreadPoolExecutor(config.corePoolSize, config.maximumPoolSize,
				//核心线程数，线程池中必须启动的工作线程数量；最大线程数：线程池所允许的最大线程个数
				config.keepAliveTime, TimeUnit.MILLISECONDS,
				//线程池中超过corePoolSize数目的空闲线程最大存活时间；可以allowCoreThreadTimeOut(true)使得核心线程有效时调用
				new LinkedBlockingQueue(20),
				//存放等待执行任务的阻塞队列
				new NamedThreadFactory(name),
				//线程池对线程的创建；可自定ThreadFactory，一般用来为线程设置名称
				new ThreadPoolExecutor.DiscardPolicy());
		//用来对超出maxinumPoolSize的任务的处理策略；可自定义RejectExecutionHandler
		((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(config.allowCoreThreadTimeOut);
		// The queue holds at most 20 waiting tasks and DiscardPolicy drops overflow silently.
		// Example with core 2 and max 4: tasks 1–2 start threads, 3–22 wait in the queue, 23–24
		// add threads, and 25 is discarded.
		return executor;
	}

	static class NamedThreadFactory implements ThreadFactory {
		private final ThreadGroup group;
		private final String prefix;
		private final AtomicInteger counter = new AtomicInteger(1);

		NamedThreadFactory(String name) {
			SecurityManager securityMngr = System.getSecurityManager();
			this.group = securityMngr != null ? securityMngr
					.getThreadGroup() : Thread.currentThread()
					.getThreadGroup();
			// Threads are named name#1, name#2 and so on, counting from 1 for each factory.
			this.prefix = name + "#";
		}

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(group, r,
					prefix + counter.getAndIncrement(),
					0);
			// New threads inherit daemon status and priority from their creator, so both are reset
			// to keep pool threads non-daemon at normal priority.
			if (t.isDaemon())
				t.setDaemon(false);
			if (t.getPriority() != Thread.NORM_PRIORITY)
				t.setPriority(Thread.NORM_PRIORITY);
			return t;

		}
	}

}
