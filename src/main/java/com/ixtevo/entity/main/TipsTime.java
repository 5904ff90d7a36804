/*
 * Mutable counter record stored as JSON between uses. The class never changes its own fields:
 * callers update time, num and showNums through the setters.
 */
package com.ixtevo.entity.main;

/**
 * A counted tip, stored as JSON: when it was first counted, how often since then and how often it was shown.
 */
public class TipsTime {
    private long time;
    private int num;
    private int showNums;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getShowNums() {
        return showNums;
    }

    public void setShowNums(int showNums) {
        this.showNums = showNums;
    }
}
