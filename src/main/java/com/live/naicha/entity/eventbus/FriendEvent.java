/*
 * Event naming a friend by uid together with a change type running from FRIEND_ADDED (0) to
 * FRIEND_CONFIG_UPDATED (5).
 */
package com.live.naicha.entity.eventbus;

public class FriendEvent {
    public String uid;
    /**
     * The constants below also define values 2 to 5: delete, block, return from block and config
     * update.
     */
    public int type; // 0 : 新增好友 1: 好友更新
    public static final int FRIEND_ADDED = 0;
    public static final int FRIEND_UPDATED = 1;

    // 删除好友
    public static final int FRIEND_DELETED = 2;
    // 拉黑
    public static final int FRIEND_BLACK_LIST = 3;
    // 拉黑返回
    public static final int FRIEND_BLACK_LIST_BACK = 4;
    // 通知列表更新配置属性
    public static final int FRIEND_CONFIG_UPDATED = 5;

    public FriendEvent(int type, String uid) {
        this.type = type;
        this.uid = uid;
    }
}
