/*
 * Helps single chat resend messages by type and mark messages as read. A double-checked singleton
 * routes each call either to SingleChatUtils or to the SingleMessageSender method that matches the
 * message's msgType.
 */
package com.live.naicha.ui.biz.chat.viewmodel;

import android.view.SurfaceView;

import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;

/**
 * 单聊消息辅助类
 */
public class SingleMessageHelper {

    private static SingleMessageHelper sInstance;

    private SingleMessageHelper() {
    }

    /**
     * Double-checked lazy creation; the second null check inside the lock stops two threads from
     * both building an instance.
     */
    public static SingleMessageHelper getInstance() {
        if (sInstance == null) {
            synchronized (SingleMessageHelper.class) {
                if (sInstance == null) {
                    sInstance = new SingleMessageHelper();
                }
            }
        }

        return sInstance;
    }

    /**
     * Passes the message straight to SingleChatUtils without any check here.
     */
    public void sendMessageTobeReadState(BaseSingleMessage message) {
        SingleChatUtils.instance().sendMessageTobeReadState(message);
    }

    /**
     * 按消息类型重新发送消息
     */
    public void sendMessageState(BaseSingleMessage message, String msgId, int type) {

        // Chooses the send method from message.msgType, not from the type argument. For example,
        // msgType 6 casts to SingleVoiceMessage and calls sendVoiceMsg. The cast fails with
        // ClassCastException if the object's class does not match its msgType. Any msgType not
        // listed sends nothing.
        switch (message.msgType) {
            case 1:
                SingleMessageSender.getInstance().sendTextMsg((SingleTextMessage) message, msgId);
                break;
            case 6:
                SingleMessageSender.getInstance().sendVoiceMsg((SingleVoiceMessage) message, msgId);
                break;
            case 8:
                SingleMessageSender.getInstance().sendCardMessage((SingleCardMessage) message, msgId);
                break;
            case 19:
                SingleMessageSender.getInstance().sendLiveRoomMsg((SingleLiveRoomMessage) message, msgId);
                break;
            case 12:
                SingleMessageSender.getInstance().sendGiftMessage((SingleGiftMessage) message, msgId);
                break;
            case 10:
                SingleMessageSender.getInstance().sendLocationMsg((SingleLocationMessage) message, msgId);
                break;
            // As the last case, it needs no break.
            case 15:
                SingleMessageSender.getInstance().sendTransferMsg((SingleTransferMessage) message, msgId);

        }
    }

    public void setCallVideoView(SurfaceView localSv, SurfaceView remoteSv) {
    }

}
