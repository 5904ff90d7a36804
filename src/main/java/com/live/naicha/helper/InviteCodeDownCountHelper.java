/*
 * Singleton that records when a countdown ends and reports how much remains. setDownCountTime
 * starts it, showDownCountTime and isShowDownCountView read it against the clock, and destroy
 * zeroes it and drops the instance.
 */
package com.live.naicha.helper;

public class InviteCodeDownCountHelper {

    public static final String MY_INFO_ITEM_CLICK_DATA_KEY = "my_info_item_click_data";
    public static final String MY_INFO_ICON_CLICK_DATA_KEY = "my_info_icon_click_data";

    private static InviteCodeDownCountHelper instance;
    private long startDownCountTime = 0L;
    private long endDownCountTime = 0L;
    private long currentTime = 0L;

    private InviteCodeDownCountHelper() {
    }

    public static synchronized InviteCodeDownCountHelper instance() {
        if (instance == null) {
            instance = new InviteCodeDownCountHelper();
        }
        return instance;
    }

    public void setDownCountTime(int showSeconds) {
        startDownCountTime = System.currentTimeMillis();
        // The argument is scaled by 60*1000, so 5 adds 300000 ms; the product is computed in int,
        // so values above 35791 overflow before being added.
        endDownCountTime = startDownCountTime + showSeconds * 60 * 1000;
    }

    public long showDownCountTime() {
        currentTime = System.currentTimeMillis();
        if (endDownCountTime > currentTime) {
            return endDownCountTime - currentTime;
        }
        // Also returned when no countdown was set, since endDownCountTime is then 0.
        return -1;
    }

    public boolean isShowDownCountView() {
        long downCountTime = endDownCountTime - System.currentTimeMillis();
        return downCountTime > 0;
    }

    public void destroy() {
        startDownCountTime = 0;
        endDownCountTime = 0;
        currentTime = 0;
        // The next instance() call builds a fresh helper; references already held keep this zeroed
        // object.
        instance = null;
    }
}
