/*
 * Builds one-to-one chat packets for text and picture messages and hands them to OtherSender. Each
 * send wraps a YzMessage, stamped with the current account's uid and a command id (2001 for text,
 * 2002 for pictures), inside a MessagePacket addressed to the message's touid. The key/values
 * carry touid and msgid plus either content or the picture's objkey and md5.
 */
package com.live.naicha.helper;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.aidl.MessagePacket;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.socket.OtherSender;
import com.live.naicha.socket.YzMessage;

public class KefuMsgSender {

    private static KefuMsgSender sInstance;

    public static KefuMsgSender getInstance(){
        if(null==sInstance){
            synchronized(KefuMsgSender.class){
                if(null==sInstance){
                    sInstance=new KefuMsgSender();
                }
            }
        }
        return sInstance;
    }

    private KefuMsgSender(){
    }


    /**
     * touid goes both into the packet's routing uid and into the payload as a key/value.
     */
    public void sendTextMsg(SingleTextMessage msg){
        MessagePacket packet=new MessagePacket.Builder()
                .setToUid(Long.valueOf(msg.touid))
                .setPacket(getBaseMessageBuilder().setCid(2001)
                        .addKV("touid",msg.touid)
                        .addKV("content",msg.content)
                        .addKV("msgid",msg.msgid).build())
                .build();

        sendSingleMessage(packet);
    }


    /**
     * Picture messages send objkey and md5 in place of content, so imgKey and md5 must be set
     * before this call.
     */
    public void sendPicMsg(SinglePictureMessage msg){
        MessagePacket packet=new MessagePacket.Builder()
                .setToUid(Long.valueOf(msg.touid))

                .setPacket(getBaseMessageBuilder().setCid(2002)
                        .addKV("touid",msg.touid)
                        .addKV("objkey",msg.imgKey)
                        .addKV("md5",msg.md5)
                        .addKV("msgid",msg.msgid).build())
                .build();

        sendSingleMessage(packet);
    }

    /**
     * Every send in this class funnels through here to OtherSender.
     */
    private void sendSingleMessage(MessagePacket msg){
        OtherSender.sendMessage(msg);
    }

    /**
     * A new builder per message reads the current uid at send time; callers add the cid and
     * key/values.
     */
    private YzMessage.Builder getBaseMessageBuilder(){
        return new YzMessage.Builder()
                .setUid(Long.valueOf(AccountInfoUtils.getCurrentUid()));
    }
}
