package com.ixtevo.entity.eventbus;

/**
 * 打开直播间礼物dialog
 */

public class OpenRoomGiftDialogEvent {
}
