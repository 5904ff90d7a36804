package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

/**
 * Play url of a room on entering (/room/enter.html).
 */
public class RespRoomPlayUrl extends BaseBean {
}
