/*
 * Event selecting the rank view: 0 gives the daily view, 1 the hourly view.
 */
package com.live.naicha.entity.eventbus;

public class RankHourEvent {
    public int viewType; //0 切换日榜视图(左边), 1 切换小时榜视图(右边)

    public RankHourEvent(int viewType) {
        this.viewType = viewType;
    }
}
