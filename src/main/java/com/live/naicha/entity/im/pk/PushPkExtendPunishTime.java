package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 延长惩罚时间
 */

public class PushPkExtendPunishTime extends RoomPacket
{
	/**
	 * Both durations are in seconds; addtime extends the punish phase and extrapunishtime is the
	 * overtime punishment.
	 */
	public int addtime;//延时时长，秒
	public int extrapunishtime;//PK加时惩罚
}
