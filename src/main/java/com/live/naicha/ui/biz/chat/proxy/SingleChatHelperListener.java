/*
 * Declares the send operations for one-to-one chat messages. Each method takes a typed message or
 * command and the target's id. All but sendCmdMessage report the outcome through
 * SingleChatUtils.MessageSendResultCallback.
 */
package com.live.naicha.ui.biz.chat.proxy;

import com.ixtevo.entity.ChatInfo;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;

public interface SingleChatHelperListener {

    //文本 图片 视频 语音 礼物直播间 自定义
    void sendTextMsg(SingleTextMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);
    /**
     * Picture and video sends also take a ChatInfo, unlike the other message types.
     */
    void sendPicMsg(SinglePictureMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback,
        ChatInfo info);
    void sendVoiceMsg(SingleVoiceMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);
    void sendVideoMsg(SingleVideoMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback,
        ChatInfo info);
    void sendGiftMessage(SingleGiftMessage msg, String targetId,
        SingleChatUtils.MessageSendResultCallback callback);

    void sendTransferMessage(SingleTransferMessage transferMessage,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);

    /**
     * The only send here that takes a bare int instead of a message object, and the only one with
     * no result callback.
     */
    void sendCmdMessage(int cmd, String targetId);

    void sendLiveRoomMessage(SingleLiveRoomMessage rMessage,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);

    void sendCardMessage(SingleCardMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);

    void sendLocationMsg(SingleLocationMessage message,
        String targetId, SingleChatUtils.MessageSendResultCallback callback);
}
