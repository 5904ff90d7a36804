/*
 * Rejects repeated taps that arrive within a short window of the last accepted tap, with both
 * checks sharing one timestamp.
 */
package com.ixnetor.common.util;

public class ClickUtil {
    /**
     * Updated only when a click is accepted. After an accept at 0 ms, the 800 ms check rejects
     * clicks at 500 and 700 ms and accepts one at 900 ms. Differences of zero or less are also
     * accepted.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 防重复点击
     */
    public static boolean isFastDoubleClickInOneSecond() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
