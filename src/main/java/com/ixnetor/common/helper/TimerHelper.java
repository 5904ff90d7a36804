/*
 * Drives many periodic callbacks from one repeating Runnable on BaseApplication.commonHandler. It
 * ticks at the smallest timeGap among the registered callbacks and hands each callback the
 * milliseconds since it registered. Registering starts or restarts the loop, and removing the last
 * callback stops it.
 */
package com.ixnetor.common.helper;

import android.os.SystemClock;

import com.ixnetor.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimerHelper {

    /**
     * Tick period in milliseconds; it is Long.MAX_VALUE when nothing is registered.
     */
    private long currentGap = Long.MAX_VALUE;
    private Map<TimeCallback, Long> callbackLongMap = new HashMap<>();
    private static TimerHelper timerHelper;

    public static TimerHelper getInstance() {
        if (timerHelper == null) {
            timerHelper = new TimerHelper();
        }
        return timerHelper;
    }

    /**
     * Registering the same callback again resets its start time. The loop is removed and posted
     * again, so a tick runs right away. Example: gaps of 1000 and 250 give one tick every 250 ms,
     * and both callbacks run on each tick.
     */
    public void registerCallback(TimeCallback callback) {
        if (callback.timeGap() < currentGap) {
            currentGap = callback.timeGap();
        }
        callbackLongMap.put(callback, SystemClock.elapsedRealtime());
        BaseApplication.commonHandler.removeCallbacks(timeRunnable);
        BaseApplication.commonHandler.post(timeRunnable);
    }

    public void removeCallback(TimeCallback callback) {
        callbackLongMap.remove(callback);
        currentGap = getMinGap();
        if (callbackLongMap.isEmpty()) {
            BaseApplication.commonHandler.removeCallbacks(timeRunnable);
        }
    }

    private Long getMinGap() {
        Long gap = Long.MAX_VALUE;
        for (TimeCallback call : callbackLongMap.keySet()) {
            if (call.timeGap() < gap) {
                gap = (long) call.timeGap();
            }
        }
        return gap;
    }


    private void callback() {
        // Iterates over a copy so that a callback can remove itself during timeCall.
        for (TimeCallback call : new ArrayList<>(callbackLongMap.keySet())) {
            Long start = callbackLongMap.get(call);
            if (start == null) {
                continue;
            }
            call.timeCall(SystemClock.elapsedRealtime() - start);
        }
    }

    public interface TimeCallback {
        void timeCall(long ms);

        int timeGap();
    }


    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposting before the callbacks run keeps the period steady while they run. A larger
            // gap left after a removal takes effect only once the wait already posted has ended.
            BaseApplication.commonHandler.postDelayed(timeRunnable, currentGap);
            callback();
        }
    };
}
