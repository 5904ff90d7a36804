package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 观众：当主播邀请发起pk，匹配观众已经成功
 */

public class PushPkSomeoneInviteYou extends RoomPacket
{
	public InviteInfo data;
	public int timeout;

	public static class InviteInfo
	{
		public int level; //当前限制等级
		public String nickname; //昵称
		public String face; //头像
		/**
		 * Here uid is an int, while RefuseInfo and the PK user lists carry it as a String.
		 */
		public int uid; //用户id
		public int lev; //用户等级
		public String pkid; //pk 唯一标志
		public String matchid; //配对信息 唯一标志
		public int oncemore; //是否拒绝再次匹配 1是 0否
		public int type;//1:点单
		/**
		 * Values are 1 online, -1 hidden and 0 offline; a hidden anchor shows up as a refusal with
		 * refuse type 2.
		 */
		public int status; //主播状态 1 在线 -1 隐身 0 离线
	}
}
