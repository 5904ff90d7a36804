/*
 * Event naming a main-screen destination by an int code, 1 to 6 below; the code has only a getter,
 * so it is fixed once constructed.
 */
package com.ixtevo.entity.eventbus;

public class MainFragmentIntentEvent {

    public final static int GO_ZHAIXIN = 1;
    public final static int GO_ZHAIYOU = 2;
    public final static int GO_MINE    = 3;
    public       static final int GO_V_CHAT = 4;
    public static final int GO_HOT_LIVE = 5;// 热门直播
    public static final int GO_VIDEO_RANK = 6;// 视频排行
    private int event;

    public MainFragmentIntentEvent(int event){
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
