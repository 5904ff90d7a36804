/*
 * Event holding an event type, such as SWITCH_AREA (2), and a rank list type; the constructor maps
 * event to evenType and data to rankListType.
 */
package com.live.naicha.entity.eventbus;

public class RankListEvent {
    public static final int SWITCH_AREA=2;//切换榜单
    public int evenType;
    public int rankListType;

    public RankListEvent(int event, int data) {
        this.evenType = event;
        this.rankListType = data;
    }
}
