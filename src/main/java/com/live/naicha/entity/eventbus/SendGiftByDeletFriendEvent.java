/*
 * Event carrying a single uid string in mUid, set by the constructor.
 */
package com.live.naicha.entity.eventbus;

public class SendGiftByDeletFriendEvent {
    //删除好友事件
    public  String mUid;//接受删除后送礼的自己uid

    public SendGiftByDeletFriendEvent(String mUid) {
        this.mUid = mUid;

    }
}
