/*
 * Holds the push sent when a PK request is accepted: channel, match and PK ids, the accepting
 * side's nickname, level and face, a once-more flag, a like-PK flag and a timeout.
 */
package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 观众：告诉匹配者，主播已经接受请求，匹配pk成功
 */

public class PushPkSomeoneAcceptYou extends RoomPacket
{
	public String channelid;
	public String matchid;
	public String pkid;
	public int oncemore;//是否拒绝再次匹配 1是 0否
	public int timeout;


	public String nickname;
	public int lev;
	public String face;

	public int isLikePk; //是否是赞pk

	/**
	 * Builds a debug string of the fields, with isLikePk left out.
	 */
	@Override
	public String toString()
	{
		return "PushPkSomeoneAcceptYou{" +
				"oncemore=" + oncemore +
				", matchid='" + matchid + '\'' +
				", pkid='" + pkid + '\'' +
				", timeout=" + timeout +
				", nickname='" + nickname + '\'' +
				", lev=" + lev +
				", face='" + face + '\'' +
				", channelid='" + channelid + '\'' +
				'}';
	}
}
