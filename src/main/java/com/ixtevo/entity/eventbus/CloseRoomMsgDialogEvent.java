/*
 * Event with one untyped public payload, left null until a caller assigns it.
 */
package com.ixtevo.entity.eventbus;

/**
 * 关闭直播间聊天弹窗
 */

public class CloseRoomMsgDialogEvent {
    public Object obj;
}
