/*
 * Room push for a user entering, with two RoomUser fields, an optional tips message and a count;
 * UserEntity is a separate, simpler profile shape.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;
import com.live.naicha.entity.im.room.msg.TipsMsg;

/**
 * Function:
 * <p>
 * 观众 用户进房间
 */

public class PushSomeoneEnterRoom extends RoomPacket
{
	public RoomUser user;
	public RoomUser roomuser;
	public TipsMsg tips;
	public int num;    //进房时 网络上没有~~

	/**
	 * Debug string covering user, tips, num and the inherited code; roomuser is not included.
	 */
	@Override
	public String toString()
	{
		return "PushSomeoneEnterRoom{" +
				"user=" + user +
				", tips=" + tips +
				", num=" + num +
				", code=" + code +
				'}';
	}

	public static class UserEntity
	{
		//房间里面的配置  和用户信息弹框 有区别~!
		public int uid;
		public int level;
		public int lev;
		public int sex;
		public int age;
		public String face;
		public String nickname;
		public String xingzuo;
		public long enterTime;

		public int gag;

	}

}
