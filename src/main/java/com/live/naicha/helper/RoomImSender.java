/*
 * Builds room socket messages for the logged-in user and passes them to the socket service for a
 * given room; sendLike puts the room id in extend1 and the like protocol number in cid.
 */
package com.live.naicha.helper;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.entity.im.SocketPacketBean;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.socket.YzMessage;

public class RoomImSender {

    /**
     * 点赞
     */
    public static void sendLike(int roomId) {
        YzMessage.Builder builder = new YzMessage.Builder();
        YzMessage yzMessage = builder.setExtend1(roomId)
                .setUid(AccountInfoUtils.getLongUid())
                .setCid(11003) // 房间点赞协议号
                .build();
        sendToService(yzMessage, roomId);
    }


    private static void sendToService(YzMessage msg, int roomId) {
        MySocketService.sendRoomMessage(new SocketPacketBean(msg), roomId);
    }
}
