/*
 * Converts an incoming Hyphenate EMMessage into the app's BaseSingleMessage. Null messages and
 * messages from blacklisted senders are dropped. For the rest, the sender's nickname, icon and
 * order info are read from message attributes. A SingleMessageBuildHelper builder is then chosen
 * by message type, and for text messages also by the "text_type" ext value. Every message is
 * stamped with the local receive time from System.currentTimeMillis rather than a time taken from
 * the message itself.
 */
package com.live.naicha.ui.biz.chat.viewmodel

import com.ixtevo.constants.CommonConfig
import com.ixtevo.entity.ChatInfo
import com.ixtevo.utils.LogUtils
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.live.naicha.db.manager.BlacklistManager
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage
import com.live.naicha.helper.SingleMessageBuildHelper

object SingleMessageSwitchUtils {
    /**
     * Returns null for a null message, a blacklisted sender, a type other than text, image, voice,
     * location or video, or a text message whose text_type matches no branch.
     */
    fun pushSingleMsg(emMessage: EMMessage?): BaseSingleMessage? {
        emMessage ?: return null
        // The safe cast yields null when the key is missing or not a String, and a null text_type
        // then matches none of the text branches.
        val textType = emMessage.ext()?.get("text_type") as? String
        LogUtils.i("接收到单聊消息：$emMessage")
        // The blacklist is checked before any attribute is parsed, so blocked senders cost no
        // further work.
        if (BlacklistManager.isBlackUser(emMessage.from)) return null

        var chatInfo: ChatInfo? = null
        var pInfo: String? = null
        // A missing nickname or icon attribute falls back to an empty string; a missing order info
        // attribute throws a HyphenateException, which leaves pInfo null.
        try {
            val toNickName = emMessage.getStringAttribute("cmd_common_user_nickname", "")
            val toPortrait = emMessage.getStringAttribute("cmd_common_user_iconUrl", "")
            // The conversation partner is the sender, so the sender id goes into ChatInfo next to
            // the nickname and icon.
            chatInfo = ChatInfo(toPortrait, toNickName, emMessage.from)
            pInfo = emMessage.getStringAttribute("cmd_msg_order_info")
        } catch (e: HyphenateException) {
            e.printStackTrace()
        }

        var imMessage: BaseSingleMessage? = null
        if (emMessage.type == EMMessage.Type.TXT) {
            if (CommonConfig.DEBUG_MODE) {
                //如果是调试模式，可以输出环信消息
                emMessage.ext().keys.forEach {
                    LogUtils.i("环信消息 ext key-》$it")
                    LogUtils.i("环信消息 ext value-》${emMessage.ext()[it]}")
                }
            }
            // With the constant on the left, a null textType simply compares false; for example a
            // text message with text_type "4" falls through and produces null.
            if ("2" == textType) {
                // chatInfo is always set above, so the !! on it holds here.
                imMessage = SingleMessageBuildHelper.buildCardMessage(emMessage.from, emMessage.msgId, (emMessage.body as EMTextMessageBody).message, emMessage.ext(), System.currentTimeMillis(), chatInfo!!.face)
            } else if ("3"  == textType) {
                // The gift builder is the only text branch given the nullable ChatInfo itself
                // instead of its face.
                imMessage = SingleMessageBuildHelper.buildGiftMessage(emMessage.from, emMessage.msgId, (emMessage.body as EMTextMessageBody).message, emMessage.ext(), System.currentTimeMillis(), chatInfo)
            } else if ("1"  == textType) {
                // Plain text is the only text branch that also receives pInfo, together with a
                // false flag.
                imMessage = SingleMessageBuildHelper.buildTextMessage(emMessage.from, emMessage.msgId, (emMessage.body as EMTextMessageBody).message, emMessage.ext(), System.currentTimeMillis(), chatInfo!!.face, false, pInfo)
            } else if ("7"  == textType){
                imMessage = SingleMessageBuildHelper.buildTransferMessage(emMessage.from, emMessage.msgId, (emMessage.body as EMTextMessageBody).message,emMessage.ext(), System.currentTimeMillis(), chatInfo!!.face)
            } else if ("8"  == textType){
                imMessage = SingleMessageBuildHelper.buildLiveRoomMessage(emMessage.from, emMessage.msgId, (emMessage.body as EMTextMessageBody).message, emMessage.ext(), System.currentTimeMillis(), chatInfo!!.face)
            }
        } else if (emMessage.type == EMMessage.Type.IMAGE) {//图片消息
            val imageBody = emMessage.body as EMImageMessageBody
            // Passes both the local thumbnail path and the remote image URL, so the builder has a
            // local and a remote source.
            imMessage = SingleMessageBuildHelper.buildPictureMessage(emMessage.from, emMessage.msgId, System.currentTimeMillis(), imageBody.thumbnailLocalPath(), imageBody.remoteUrl, chatInfo, pInfo)
        } else if (emMessage.type == EMMessage.Type.VOICE) {//语音消息
            val messageBody = emMessage.body as EMVoiceMessageBody
            // The duration label is the length followed by two apostrophes, so a length of 5
            // becomes "5''"; the same length is also passed twice as a number.
            imMessage = SingleMessageBuildHelper.buildVoiceMessage(emMessage.from, emMessage.msgId, System.currentTimeMillis(), messageBody.remoteUrl, messageBody.localUrl, "${messageBody.length}''", messageBody.length, messageBody.length, chatInfo!!.face, pInfo)
        } else if (emMessage.type == EMMessage.Type.LOCATION) {//位置消息
            val locationBody = (emMessage.body as EMLocationMessageBody)
            // Keeps the ext map so the builder can read extra fields beyond address and
            // coordinates.
            imMessage = SingleMessageBuildHelper.buildLocationMessage(emMessage.from, emMessage.msgId, System.currentTimeMillis(), locationBody.address, locationBody.latitude, locationBody.longitude, emMessage.ext(), chatInfo!!.face)
        } else if (emMessage.type == EMMessage.Type.VIDEO) {
            //视频消息
            val messageBody = (emMessage.body as EMVideoMessageBody)
            // Video passes the remote thumbnail URL, the remote and local video paths and the
            // duration.
            imMessage = SingleMessageBuildHelper.buildVideoMessage(emMessage.from, emMessage.msgId, System.currentTimeMillis(), messageBody.thumbnailUrl, messageBody.remoteUrl, messageBody.localUrl, chatInfo, messageBody.duration, pInfo)
        }
        // Overwrites whatever chatInfo the builder set, so the result always carries the chatInfo
        // parsed above.
        imMessage?.chatInfo = chatInfo
        // Null here means the message was not dropped but its type or text_type had no matching
        // builder.
        return imMessage
    }
}
