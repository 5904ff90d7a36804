/*
 * Repeats a task on the main looper with a fixed delay, tied to a LifecycleOwner. The Runnable
 * reposts itself after each run, and a lifecycle observer removes it once ON_DESTROY arrives.
 */
package com.ixtevo.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a task on the main thread every period milliseconds until the owner is destroyed.
 */
public class TimerTaskHelper {

    public static void scheduleLooper(long period, LifecycleOwner owner, Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable loop = new Runnable() {
            @Override
            public void run() {
                task.run();
                // Reposts only after the task finishes, so the gap is period plus the task's run
                // time. An exception thrown by the task ends the chain.
                handler.postDelayed(this, period);
            }
        };
        // The first run waits one period rather than running at once.
        handler.postDelayed(loop, period);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing the pending callback stops the loop for good, because it only continues
                // by reposting itself.
                handler.removeCallbacks(loop);
            }
        });
    }
}
