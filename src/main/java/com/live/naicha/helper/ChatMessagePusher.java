/*
 * Turns incoming single-chat payloads into chat messages and stores them through
 * ChatMessageManager. The text and picture entry points parse JSON, drop anything whose sender uid
 * is not official, stamp the message with the current time and attach the sender's face, nickname
 * and uid before saving. pushSingleMsg forwards a message that is already built.
 */
package com.live.naicha.helper;

import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.im.ReceiveSingleObjMsg;
import com.live.naicha.entity.im.ReceiveSingleTextMsg;
import com.live.naicha.util.DeletFriendListUtils;
import com.live.naicha.util.YzBusinessUtils;

/**
 * 处理接受的个人聊天消息
 */

public class ChatMessagePusher {

    public static void pushSingleTextMsg(String source, long userId) {
        LogUtils.i("接收到聊填文字消息：" + source);
        ReceiveSingleTextMsg receiveSingleTextMsg = JsonUtils.getBean(ReceiveSingleTextMsg.class, source);
        // Messages from non-official senders are dropped here, before a message object is built.
        if (!YzBusinessUtils.isOfficialUid(receiveSingleTextMsg.userinfo.uid)) {
            return;
        }
        SingleTextMessage message = SingleMessageBuildHelper.buildTextMessage(receiveSingleTextMsg, System.currentTimeMillis());
        message.chatInfo = new ChatInfo(receiveSingleTextMsg.userinfo.face, receiveSingleTextMsg.userinfo.nickname, receiveSingleTextMsg.userinfo.uid);
        ChatMessageManager.getInstance().addSingleChatMessage(message, true);
    }

    private static String qq = "qq";

    private static String QQ = "QQ";

    private static String WEIXIN = "微信";

    /**
     * Unlike the public text path, this stores the message without the official-sender check,
     * after calling removeDeletItem with the sender uid.
     */
    private static void AddMessageRecorder(ReceiveSingleTextMsg receiveSingleTextMsg) {
        DeletFriendListUtils.getInstance().removeDeletItem(receiveSingleTextMsg.userinfo.uid);
        SingleTextMessage message = SingleMessageBuildHelper.buildTextMessage(receiveSingleTextMsg, System.currentTimeMillis());
        message.chatInfo = new ChatInfo(receiveSingleTextMsg.userinfo.face, receiveSingleTextMsg.userinfo.nickname, receiveSingleTextMsg.userinfo.uid);
        ChatMessageManager.getInstance().addSingleChatMessage(message, true);
    }

    public static void pushSingleMsg(BaseSingleMessage msg, final int userActionType, final boolean isAddRecorder) {
        // A null message is ignored; otherwise the action type and the recorder flag are passed
        // through unchanged.
        if (msg != null) {
            ChatMessageManager.getInstance().baseAddSingleChatMessage(msg, true, userActionType, isAddRecorder);
        }
    }

    public static void pushSinglePicMsg(String source, long userId) {
        // Same flow as the text path, but parsed as ReceiveSingleObjMsg and built into a picture
        // message.
        ReceiveSingleObjMsg receiveSingleObjMsg = JsonUtils.getBean(ReceiveSingleObjMsg.class, source);
        if (!YzBusinessUtils.isOfficialUid(receiveSingleObjMsg.userinfo.uid)) {
            return;
        }
        SinglePictureMessage message = SingleMessageBuildHelper.buildPictureMessage(receiveSingleObjMsg, System.currentTimeMillis());
        message.chatInfo = new ChatInfo(receiveSingleObjMsg.userinfo.face, receiveSingleObjMsg.userinfo.nickname, receiveSingleObjMsg.userinfo.uid);
        ChatMessageManager.getInstance().addSingleChatMessage(message, true);
    }
}
