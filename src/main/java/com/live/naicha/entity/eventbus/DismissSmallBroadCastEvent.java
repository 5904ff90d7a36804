/*
 * Event whose showState asks for the small broadcast to be shown (SHOWBROADCAST, 1) or hidden
 * (DISMISSBROADCAST, 2).
 */
package com.live.naicha.entity.eventbus;

public class DismissSmallBroadCastEvent {

    //显示小喇叭
    public static final int SHOWBROADCAST = 1;
    //隐藏小喇叭
    public static final int DISMISSBROADCAST = 2;
    public DismissSmallBroadCastEvent(int showState){
        this.showState=showState;
    }
    public int showState;
}
