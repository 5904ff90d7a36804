/*
 * Room push for an ordinary gift: gift id, resource URL and MD5, sender and receiver, count, gift
 * details, send type, a mystery flag and optional big-win info. UserEntity carries each side's
 * profile, privilege, hide state and guardian and mute values.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.RoomPacket;
import com.ixtevo.resource.entity.GiftBean;

/**
 * Function:
 * <p>
 * 房间 普通的送礼物
 * <p>
 * - 接收
 */

public class PushSendGift extends RoomPacket
{
	public int gid;
	public String gifturl;
	public String giftmd5;
	public UserEntity fromuser; //赠送者
	public UserEntity touser; //接受者
	public int num; //礼物数量
	public GiftBean giftInfo; //礼物信息
	public PushRedoGift data;
	public int sendType; //0/1送礼物；2豆推荐礼物；3豆贴纸礼物；4公会长奖励
	public int larea;

	public int mystic;//0/1神秘礼物
	public BigWinVo bigWinVo; //到倍数信息
	public long lottery;//#状态
	public String giftDataKey;
	public String giftDataMd5;

	/**
	 * Profile shape used for both fromuser and touser.
	 */
	public static class UserEntity
	{
		public String uid;
		public String nickname;
		public int level;
		public int lev;
		public int sex;
		public int age;
		public String face;

		public String xingzuo;
		public int isnew; //是否是新用户(0-否 1-是)
		public Privilege privilege;
		public int isHide;
		public int realLevel;
		public int realUid;

		public long guardian; //用户身上的守护信息

		public long gag; //对方的禁言时间

	}
}
