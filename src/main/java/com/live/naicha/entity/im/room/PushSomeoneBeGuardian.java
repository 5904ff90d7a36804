/*
 * Room push for a user becoming a guardian, carrying user and room ids, face and nickname behind
 * accessors, whether that user is in the room, a friend group, the guardian value and the total
 * guard count.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 房间<--- 用户成为守护啦~！
 * <p>
 * 守护时间(到期时间 - 当前时间)
 */

public class PushSomeoneBeGuardian extends RoomPacket
{
	/**
	 * Value of inTheRoom meaning the user who opened the guard is in this room.
	 */
	public static final int OPEN_GUARDIAN_USER_IN_ROOM = 1;


	private String userFaceImg;
	public String userId;
	private String userNickName;
	public String roomId;

	public int inTheRoom; //开通守护的用户是否就在房间，1-是、0-否
	public String friendGroup;

	public long guardian; //用户的贵族信息

	public int guardTotal; //总的守护数量

	public String getUserNickName()
	{
		return userNickName;
	}

	public void setUserNickName(String userNickName)
	{
		this.userNickName = userNickName;
	}

	public String getUserFaceImg()
	{
		return userFaceImg;
	}

	public void setUserFaceImg(String userFaceImg)
	{
		this.userFaceImg = userFaceImg;
	}

}
