package com.ixtevo.entity.eventbus;

import com.ixtevo.base.BaseEvent;

/**
 * @Description:     关闭直播间聊天dialog
 */

public class LiveRoomCloseChatDialogEvent extends BaseEvent {
}
