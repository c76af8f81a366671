/*
 * Owns the two executors its getters hand out: a work pool that starts a new thread whenever none
 * is idle, and a one-thread HTTP pool with an unbounded queue. TCBaseHelper.init calls shutdownNow
 * on both when a newer manager replaces the one holding this object.
 */
package com.ixlazo.tcbase.moudles.threadpool;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TCBaseThreadPoolManager {

    /**
     * Grows as needed, so background biz calls and countdowns run side by side.
     */
    private final ExecutorService workExecutorService =
            newPool("tcbase-work", 0, Integer.MAX_VALUE, new SynchronousQueue<Runnable>());

    /**
     * One thread: HTTP tasks run one after another.
     */
    private final ExecutorService httpExecutorService =
            newPool("tcbase-http", 1, 1, new LinkedBlockingQueue<Runnable>());

    public ExecutorService getWorkExecutorService() {
        return workExecutorService;
    }

    public ExecutorService getHttpExecutorService() {
        return httpExecutorService;
    }

    /**
     * Every task runs inside a try/catch that logs, so a failing Runnable cannot kill the process.
     */
    private static ExecutorService newPool(final String name, int core, int max, BlockingQueue<Runnable> queue) {
        // Threads above core die after 60 idle seconds, so the work pool can shrink to none while
        // the HTTP pool keeps one. A SynchronousQueue holds nothing: with 3 busy work threads, a
        // 4th task starts a 4th thread.
        return new ThreadPoolExecutor(core, max, 60L, TimeUnit.SECONDS, queue, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                // Daemon threads do not keep the process's JVM alive.
                thread.setDaemon(true);
                return thread;
            }
        }) {
            @Override
            public void execute(final Runnable command) {
                // After shutdownNow this throws RejectedExecutionException to the caller, outside
                // the wrapper; submit also ends up here, but its FutureTask keeps the exception
                // for get(), so nothing is logged.
                super.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            command.run();
                        } catch (Throwable t) {
                            Log.e("TCBase", "task failed on " + name, t);
                        }
                    }
                });
            }
        };
    }
}
