/*
 * Room chat message from a viewer, adding an id and a link text to the base message.
 */
package com.live.naicha.entity.im.room;

import com.live.naicha.entity.im.room.msg.BaseRoomMessage;

/**
 * Function:
 * <p>
 * 房间 聊天通知收到
 */

public class ViewerLiveChatMessage extends BaseRoomMessage
{
	public Integer id;
	public String liveChatLinkText;
}
