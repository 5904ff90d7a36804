/*
 * Response wrapping the room's viewer list as RoomUser entries.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.im.room.RoomUser;

import java.util.List;

//观众列表返回bean
public class RespRoomAllViewer extends BaseBean {

    public List<RoomUser> users;
}
