/*
 * Carries the result of a finished PK: each participant's points and top supporters, the winner, a
 * message and a countdown. getTopThree finds a participant through getPkUser's linear scan by uid,
 * and getCountdown picks time or falls back to timeout.
 */
package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;

import java.util.List;

/**
 * Function:
 * <p>
 * Pk结束，计算礼物
 */

public class PushPkFinish extends RoomPacket
{
	public List<PkUser> list;
	public String winner;
	public String content;
	public Integer time;
	public Integer timeout; // time 为空时使用

	/**
	 * Dereferences getPkUser's result, so a uid that matches no entry in list throws
	 * NullPointerException.
	 */
	public List<RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser> getTopThree(String uid)
	{
		return getPkUser(uid).topthree;
	}

	/**
	 * Returns the first entry whose uid matches by StringUtils.equals, or null when none does.
	 */
	public PkUser getPkUser(String uid)
	{
		for (PkUser pkUser : list)
		{
			if (StringUtils.equals(uid, pkUser.uid))
			{
				return pkUser;
			}
		}
		return null;
	}

	/**
	 * Returns time when set; otherwise it unboxes timeout, so if both are null this throws
	 * NullPointerException.
	 */
	public int getCountdown()
	{
		if (time == null)
		{
			return timeout;
		}
		else
		{
			return time;
		}
	}

	public static class PkUser
	{
		public String uid;
		public int point;

		public List<RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser> topthree;

		public String nickname;
		public int lev;
		public String face;
	}
}
