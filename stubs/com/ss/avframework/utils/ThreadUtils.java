// Stand-in for ByteDance TTSDK (com.ss.avframework): runs a task on a handler's thread and waits.
package com.ss.avframework.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class ThreadUtils {
    private ThreadUtils() {}

    /** Runs the task on the handler's thread (at the front of its queue) and waits for it. */
    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.postAtFrontOfQueue(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
