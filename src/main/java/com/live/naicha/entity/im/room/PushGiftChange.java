/*
 * Room push for changed gift-related totals: gold, chip, guard count, heat ranking and bonds
 * values.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;
import com.ixtevo.entity.live.HeatRank;

public class PushGiftChange extends RoomPacket
{
	public int gold;
	public double chip;
	public int monGuard;
	public HeatRank hotResult;
	public int gift;
	public int changebonds;
	public int bonds;
}
