/*
 * Base for push messages: msgid, title, content and an actionType, with three ACTION_TYPE
 * constants numbered 1 to 3.
 */
package com.live.naicha.entity.im.msgpush;

public class BasePushBean {

    /**
     * 点击跳转到房间
     */
    public static final int ACTION_TYPE_GO_ROOM = 1;
    /**
     * 点击跳转到其他页面 ,用户中心或者任务中心等
     */
    public static final int ACTION_TYPE_GO_ZONE = 2;
    /**
     * 跳转到网页
     */
    public static final int ACTION_TYPE_GO_WEB = 3;


    public String msgid;
    public String title;
    public String content;
    public int actionType;

}
