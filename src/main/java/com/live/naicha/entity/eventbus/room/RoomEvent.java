/*
 * Defines the integer codes for room events and a small value object that pairs one of those codes
 * with an untyped payload. Because obj is a plain Object, whoever handles a RoomEvent must read
 * eventType first and then cast obj to the type that matches that code.
 */
package com.live.naicha.entity.eventbus.room;

/**
 * 房间的事件
 */

public class RoomEvent {
    /**
     * 房间人员查询结果
     */
    public static final int EVENT_TYPE_ALL_ONLINE_MEMBER_RESULT = 1001;
    /**
     * 降低或者提供礼物的价格的事件
     */
    public static final int EVENT_TYPE_GIFT_CHANGED = 10;
    public static final int EVENT_TYPE_SOMEONE_BE_GAGED = 11;// 有用户被禁言
    public static final int EVENT_TYPE_SOMEONE_ENTER_ROOM = 9;
    public static final int EVENT_TYPE_TEXT_MSG = 20;
    public static final int EVENT_TYPE_TIPS = 21;// 房间贴顶提示消息
    public static final int EVENT_TYPE_LIKED = 22;
    public static final int EVENT_TYPE_LIVE_STATE_CHANGE = 23;// 直播状态改变事件
    public static final int EVENT_TYPE_WARNING = 24;// 房间警告消息
    public static final int EVENT_TYPE_RECOMMEND_STATE_CHANGE = 25;// 推荐直播状态（直播状态没有变）
    /**
     * 结束直播事件
     */
    public static final int EVENT_TYPE_END_UP_LIVE = 18;
    public static final int EVENT_TYPE_BE_MANAGER = 1011;
    public static final int EVENT_TYPE_CANCEL_BE_MANAGER = 1012;
    public static final int EVENT_TYPE_SEND_GIFT = 1010;
    /**
     * 被踢出房间的事件码
     */
    public static final int EVENT_TYPE_KICK_YOU_OUT = 10046;

    /****************************************
     * 警告,以下的码不再属于房间的接收消息的码,这个码只有自己发送的事件码,相当于一个广播,不代表任何发送的意思.
     ****************************************/
    public static final int EVENT_TYPE_ZUOJIA_ENTER = 10013;// 坐驾进入房间

    /**
     * Holds one of the EVENT_TYPE_ constants. All sixteen codes here are distinct, so a new code
     * must not reuse any of them.
     */
    public int eventType;
    /**
     * Payload for the event. The constructor does no checking, so this may be null.
     */
    public Object obj;

    public RoomEvent(int eventType, Object obj) {
        this.eventType = eventType;
        this.obj = obj;
    }

}
