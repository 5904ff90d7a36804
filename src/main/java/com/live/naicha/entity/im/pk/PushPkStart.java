package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * PK开始
 */

public class PushPkStart extends RoomPacket
{
	/**
	 * Counts down the start animation, separate from the PK duration.
	 */
	public int countdown; //动画开始倒计时
}
