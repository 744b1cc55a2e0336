// Stand-in for Sentry's SentryOptions (minified g1): the SDK's settings.
package io.sentry;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The logger field writes every message with Log.d and ignores its level, while Sentry's default
 * logger writes nothing and its Android logger picks the log priority from the level.
 */
public class g1_2 {
    // Added for app.sampling.DelayedTask: the SDK's logger, which writes to the Android log.
    public ILogger logger = (level, message, args) -> Log.d("Sentry", String.format(message, args));

    // Added for app.sampling.DelayedTask: the SDK's executor, one daemon thread made on first use.
    public J_2 executorService = new J_2() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized boolean e() {
            return executor != null && executor.isShutdown();
        }

        @Override
        public synchronized Future q(Runnable task, long delayMillis) {
            if (executor == null) {
                executor = new ScheduledThreadPoolExecutor(1, runnable -> {
                    Thread thread = new Thread(runnable, "SentryExecutorService");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    };

    // Added for app.input.TaskRunnable: how long a flush may take.
    public long flushTimeoutMillis = 15000;

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    // Added for app.sampling.DelayedTask.
    public ILogger getLogger() {
        return logger;
    }

    // Added for app.sampling.DelayedTask.
    public J_2 getExecutorService() {
        return executorService;
    }
}
