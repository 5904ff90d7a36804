/*
 * Mutable record: every field has a setter, so callers read it, update the count and time, and
 * store it back.
 */
package com.live.naicha.entity.biz;

import java.util.List;

/**
 * Stored record of the gift tip in a live room: when it was last shown and how many times; the
 * share tip keeps the ids of the rooms it was shown in.
 */
public class LiveGiftTips {

    private long time;
    private int showNums;
    /**
     * liveId is null until set, so code that appends ids must create the list first.
     */
    private List<Integer> liveId;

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

    public List<Integer> getLiveId() {
        return liveId;
    }

    public void setLiveId(List<Integer> liveId) {
        this.liveId = liveId;
    }
}
