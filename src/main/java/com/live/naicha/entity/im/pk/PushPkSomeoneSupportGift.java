/*
 * Holds the push sent when a viewer's gift raises a PK score: room and match, each participant's
 * current points, the increment, a first-blood flag and the giving fan's info.
 */
package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;

import java.util.List;

/**
 * Function:
 * <p>
 * 观众送出礼物，增加pk值
 */

public class PushPkSomeoneSupportGift extends RoomPacket
{
	public int roomid;
	public String matchid;

	public List<RankInfo> pkpointlist;

	public int incrvalue; //分值增加
	public int firstblood;//是否是第一滴血 1是 0否
	public RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser userinfo; //粉丝信息

	public static class RankInfo
	{
		public String uid;
		public int point;
	}
}
