/*
 * A room packet that adds only a toString showing the inherited code and msg fields.
 */
package com.ixtevo.entity.live;

import com.ixtevo.entity.RoomPacket;

public class BaseRoomResponse extends RoomPacket {
    @Override
    public String toString() {
        return "BaseRoomResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
