/*
 * Holds a PK match-success push: channel and match ids, the matched users' basic profiles, a type,
 * a like-PK flag and a timeout.
 */
package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

import java.util.List;

/**
 * Function:
 * <p>
 * 匹配成功~
 */

public class PushPkMatchingSuccess extends RoomPacket
{
	public String channelid;
	public String matchid;
	public int isLikePk;
	public List<PkUser> list;
	public int type;
	public int timeout;

	public static class PkUser
	{
		public String uid;
		public String nickname;
		public int lev;
		public String face;
	}
}
