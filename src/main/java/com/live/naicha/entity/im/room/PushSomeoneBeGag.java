/*
 * Room push announcing that a user was muted, with uid, nickname and the mute end time.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 目标禁言通知
 */

public class PushSomeoneBeGag extends RoomPacket
{
	public long uid;
	public long gagEndTime; //禁言解除时间
	public String nickname;
}
