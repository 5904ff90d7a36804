/*
 * Room packet for a live pause or resume: state holds the local side, status the remote side, each
 * 0 for live and 1 for paused.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 */

public class LiveStateChange extends RoomPacket
{
	public static final int STATE_RESUME       = 0;
	public static final int STATE_PAUSE = 1;

	public Integer state; //0: 表示本地是在开播状态 1: 表示本地是在暂停状态
	public Integer status; //0: 表示远程是在开播状态 1: 表示远程是在暂停状态


	public boolean isLocalState()
	{
		return state != null;
	}

	/**
	 * Unboxes state, so call it only after isLocalState returns true; isRemotePause unboxes status
	 * the same way.
	 */
	public boolean isLocalPause()
	{
		return state == STATE_PAUSE;
	}

	public boolean isRemotePause()
	{
		return status == STATE_PAUSE;
	}
}
