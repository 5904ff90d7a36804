/*
 * Keeps start times in a shared static map guarded by the class lock. STOP removes the key, so it
 * logs once per RECORD and nothing without one; for example, 2,500,000 ns is logged as 2.5ms.
 */
package com.ixtevo.lib.bytedance.beauty.v4.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures how long a named step takes: RECORD starts the clock, STOP logs the elapsed time.
 */
public class LogTimerRecord {
    private static final String TAG = "LogTimerRecord";
    private static final Map<String, Long> START_TIMES = new HashMap<>();

    public static synchronized void RECORD(String key) {
        START_TIMES.put(key, System.nanoTime());
    }

    public static synchronized void STOP(String key) {
        Long start = START_TIMES.remove(key);
        if (start != null) {
            Log.d(TAG, key + " cost " + (System.nanoTime() - start) / 1000000f + "ms");
        }
    }
}
