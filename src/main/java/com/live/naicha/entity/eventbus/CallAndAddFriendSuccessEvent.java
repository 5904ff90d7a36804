/*
 * Event whose type field reports an add-friend outcome through one of the two constants below; the
 * constructor accepts any int.
 */
package com.live.naicha.entity.eventbus;

/**
 *  添加好友成功或失败
 */
public class CallAndAddFriendSuccessEvent {
    // 添加好友成功
    public static final int ADD_FRIEND_SUCCESS = 0;
    // 添加好友失败
    public static final int ADD_FRIEND_FAIL = 1;

    public int type;

    public CallAndAddFriendSuccessEvent(int type){
        this.type=type;
    }
}
