/*
 * Room packet answering a mute action; it carries only the muted user's uid.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 处理反馈禁言信息
 */

public class GagResult extends RoomPacket
{
	public int uid;

}
