/*
 * Callback with one method, fired when a room jump is needed.
 */
package com.ixnetor.common.callback;

/**
 * 检查是否需要跳转房间
 *
 */

public interface CheckIfNeedJumpRoomCallBack {
    void needJumpRoom();
}
