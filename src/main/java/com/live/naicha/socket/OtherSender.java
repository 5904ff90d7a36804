/*
 * Wraps an AIDL MessagePacket's packet in a SocketPacketBean and hands it to MySocketService's
 * single-chat send path.
 */
package com.live.naicha.socket;

import com.live.naicha.aidl.MessagePacket;
import com.live.naicha.entity.im.SocketPacketBean;

public class OtherSender {
    public static void sendMessage(MessagePacket messagePacket) {
        MySocketService.sendSingleChatMessage(new SocketPacketBean(messagePacket.packet));
    }
}
