package com.live.naicha.entity.im.pk;

import com.ixtevo.entity.RoomPacket;

/**
 * Function:
 * <p>
 * 主播：告诉匹配者，主播取消Pk
 */

public class PushPkDestroy extends RoomPacket
{
}
