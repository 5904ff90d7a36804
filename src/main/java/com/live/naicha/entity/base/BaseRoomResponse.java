/*
 * Room packet response whose toString prints only the inherited code and msg fields, for logging.
 */
package com.live.naicha.entity.base;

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
