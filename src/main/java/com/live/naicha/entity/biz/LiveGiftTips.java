package com.live.naicha.entity.biz;

/**
 * Stored record of the gift tip in a live room: when it was last shown and how many times.
 */
public class LiveGiftTips {

    private long time;
    private int showNums;
    private String liveId;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getShowNums() {
        return showNums;
    }

    public void setShowNums(int showNums) {
        this.showNums = showNums;
    }

    public String getLiveId() {
        return liveId;
    }
}
