/*
 * Base for room packets: adds a numeric type and id to RoomPacket and prints both, e.g.
 * BaseRoomMessage{id=5, type=1}.
 */
package com.live.naicha.entity.im.room.msg;

import com.ixtevo.entity.RoomPacket;

public class BaseRoomMessage extends RoomPacket {
    /**
     * 文本消息，在此类型之前的已经在其他地方的消息模型中定义了，故非连续
     */
    public static final int TYPE_TEXT_MSG = 0x01;
    /**
     * 提示消息，即UP主会话框中的小林所回复的消息。
     */
    public static final int TYPE_TIPS_MSG = 0x0C;
    public int type;
    public int id;

    @Override
    public String toString() {
        return "BaseRoomMessage{" +
                "id=" + id +
                ", type=" + type +
                '}';
    }
}
