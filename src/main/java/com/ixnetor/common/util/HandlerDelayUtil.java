/*
 * Keeps at most one pending delayed task: posting a new task cancels the one posted before it.
 */
package com.ixnetor.common.util;

import android.os.Handler;

public class HandlerDelayUtil {

    /**
     * Shared across all handlers. removeCallbacks runs on the handler passed in now, so a task
     * posted earlier to a different handler is not cancelled.
     */
    private static Runnable lastRunnable;

    public static void setDelayRunnable(Handler handler, Runnable runnable, long delayMill) {
        if (handler == null || runnable == null) {
            return;
        }
        if (lastRunnable != null) {
            handler.removeCallbacks(lastRunnable);
        }
        handler.postDelayed(runnable, delayMill);
        lastRunnable = runnable;

    }

    public static void release(Handler handler) {
        if (lastRunnable != null && handler != null) {
            // Clears every pending callback and message on the handler, not only the task posted
            // through this class.
            handler.removeCallbacksAndMessages(null);
            lastRunnable = null;
        }
    }

}
