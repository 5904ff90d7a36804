/*
 * Room push for a recommended stream: its live flag, stream URL and user id.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.entity.RoomPacket;

public class PushRecommendStateChange extends RoomPacket
{
	public int live;
	public String streamUrl;
	public int uid;
}
