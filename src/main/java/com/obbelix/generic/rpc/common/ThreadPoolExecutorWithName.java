/*
 * Runs tasks on a standard ThreadPoolExecutor whose thread factory, installed in the constructor,
 * names each new thread from a shared prefix and a counter and marks it as a daemon.
 */
package com.obbelix.generic.rpc.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose threads are named "<prefix>-<n>", so they can be told apart in traces.
 */
public class ThreadPoolExecutorWithName extends ThreadPoolExecutor {
	private final AtomicInteger threadCount = new AtomicInteger();
	private volatile String namePrefix = "pool";

	public ThreadPoolExecutorWithName(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
		setThreadFactory(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				// The counter is incremented before use, so the first thread is named "pool-1".
				// Because namePrefix is volatile, a prefix set later takes effect only for threads
				// created afterwards.
				Thread t = new Thread(r, namePrefix + "-" + threadCount.incrementAndGet());
				// Daemon threads do not keep the JVM from exiting.
				t.setDaemon(true);
				return t;
			}
		});
	}

	public void setNamePrefix(String prefix) {
		namePrefix = prefix;
	}
}
