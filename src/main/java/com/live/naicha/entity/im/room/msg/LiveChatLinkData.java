/*
 * Holds click-tracking data for a link sent in a room and renders it as brace text such as
 * {firstTime:100,times:2,useId:u1}.
 */
package com.live.naicha.entity.im.room.msg;

/**
 * 房间内发送链接跳转保存数据模型
 **/
public class LiveChatLinkData {
    /**
     * 首次点击时间
     */
    public long firstTime;
    /**
     * 点击次数
     */
    public int times;
    /**
     * 用户id
     */
    public String useId;

    @Override
    public String toString() {
        return "{" +
                "firstTime:" + firstTime +
                ",times:" + times +
                ",useId:" + useId +
                '}';
    }
}
