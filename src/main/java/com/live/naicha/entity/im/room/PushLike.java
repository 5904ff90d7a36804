/*
 * Room push for likes, carrying just a count in num.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

public class PushLike extends RoomPacket
{
	public int num;
}
