/*
 * Room push for a viewer leaving, with the uid, a count and the real uid.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 房间 观众 退出房间
 */

public class PushSomeOneExitRoom extends RoomPacket
{
	public int uid;
	public int num;
	public int realUid;

	/**
	 * Falls back to uid when realUid is 0; for example uid 42 with realUid 0 returns 42.
	 */
	public int getRealUid()
	{
		if (realUid == 0)
		{
			return uid;
		}
		return realUid;
	}

	@Override
	public String toString()
	{
		return "PushSomeOneExitRoom{" +
				"uid=" + uid +
				'}';
	}
}
