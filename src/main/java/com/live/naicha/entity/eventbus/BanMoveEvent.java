/*
 * Event whose public type field holds BAN_MOVE (1) or ENABLE_MOVE (2); the constructor accepts any
 * int.
 */
package com.live.naicha.entity.eventbus;

public class BanMoveEvent {
    public int type;
    public static final int BAN_MOVE = 1;// 限制可滑动范围
    public static final int ENABLE_MOVE = 2;// 开启拖动

    public BanMoveEvent(int type) {
        this.type = type;
    }
}
