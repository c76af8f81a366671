package com.alibaba.wxlib.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for the Alibaba IM SDK class of this name: runs IM background work on one daemon thread. */
public class WXThreadPoolMgr {
    private static final WXThreadPoolMgr sInstance = new WXThreadPoolMgr();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "WXThreadPoolMgr");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static WXThreadPoolMgr getInstance() {
        return sInstance;
    }

    public void doAsyncRun(Runnable runnable) {
        executor.execute(runnable);
    }
}
