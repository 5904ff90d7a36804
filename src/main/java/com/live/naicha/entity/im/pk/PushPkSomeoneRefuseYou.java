package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 匹配者：告诉观众，主播拒绝PK请求
 * <p>
 * type	int	拒绝类型 1-内部原因 2-隐身
 */

public class PushPkSomeoneRefuseYou extends RoomPacket
{
	public RefuseInfo data;

	public static class RefuseInfo
	{
		public String nickname;
		public int lev;
		/**
		 * Here pkid is an int, while PushPkSomeoneAcceptYou holds it as a String.
		 */
		public int pkid;
		public String matchid;

		public String uid; //    String格式
		public int refuse;//拒绝类型 1-内部原因 2-隐身
		public int oncemore; //是否拒绝再次匹配	int	否
		public int type;
		public int status;
	}
}
