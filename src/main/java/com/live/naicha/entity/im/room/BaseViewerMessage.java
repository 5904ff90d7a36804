/*
 * Room message base that adds a viewer's uid, realUid, level values, face, nickname and sex.
 */
package com.live.naicha.entity.im.room;

import com.live.naicha.entity.im.room.msg.BaseRoomMessage;

/**
 * Function:
 * <p>
 * 观众
 */

public class BaseViewerMessage extends BaseRoomMessage
{
	public int level;
	public int lev;
	public String face;
	public String nickname;
	public int uid;
	public int realUid;
	public int sex; //性别
}
