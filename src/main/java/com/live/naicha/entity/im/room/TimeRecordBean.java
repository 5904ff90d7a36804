/*
 * Public fields and no logic, so callers read and change the counts directly.
 */
package com.live.naicha.entity.im.room;

/**
 * Stored count of how often a guide was shown: today (times), in total (totalTimes), and when it
 * was last shown (currentTime, ms).
 */
public class TimeRecordBean {

    public int times;
    public int totalTimes;
    public long currentTime;
}
