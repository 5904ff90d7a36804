/*
 * Records a voice-call result as a single-chat message. The message is built, then
 * ChatMessageManager stores it both as a call item and under the peer's conversation. When the
 * status is the call-duration text, the global calling flag is cleared. Access goes through a
 * lazily created shared instance.
 */
package com.live.naicha.util;

import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 通话聊天item在聊天界面creator类
 */

public class CallItemCreateUtils {
    public static CallItemCreateUtils instance;

    public static CallItemCreateUtils getInstance() {
        if (instance == null) {
            synchronized (CallItemCreateUtils.class) {
                if (instance == null) {
                    instance = new CallItemCreateUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 创建语音通话类型
     *
     * @param fromUid
     * @param callStatus
     * @param callTime
     * @param touid
     * @param msgid
     * @param isFromMe
     */
    public void callVoiceItem(String fromUid, String callStatus, String callTime, String touid, String msgid, boolean isFromMe, boolean shouldAddSessionItem) {
        // Only an incoming message can be marked cancelled, when its status equals the localized
        // cancel-by-receiver text; outgoing messages keep false.
        boolean isCancel = false;
        SingleCallVoiceMessage base;
        if (isFromMe) {
            //发送出去的
            base = SingleMessageBuildHelper.buildCallVoiceMessage(fromUid, touid, callStatus, callTime, System.currentTimeMillis(), msgid);

        } else {
            //对方取消通话的
            isCancel = callStatus.equals(ResourceUtils.getString(R.string.cancle_by_recevie));
            // Both branches build the message with the same arguments and the current time; they
            // differ only in isCancel.
            base = SingleMessageBuildHelper.buildCallVoiceMessage(fromUid, touid, callStatus, callTime, System.currentTimeMillis(), msgid);
        }
        ChatMessageManager.getInstance().addSingleChatMessage_call(base, true, isCancel, shouldAddSessionItem);
        // The conversation key comes from the built message's own isFromMe, not from the
        // parameter: the receiver's uid for sent messages and the sender's uid for received ones.
        if (base.isFromMe()) {
            ChatMessageManager.getInstance().addMessage(base.touid, base);
        } else {
            ChatMessageManager.getInstance().addMessage(base.fromUid, base);
        }
        // callStatus must be non-null. A status equal to the call-duration text marks the call as
        // over, and BusinessHelper.isCanRecordWhenVideoCalling then allows shooting again.
        if (callStatus.equals(ResourceUtils.getString(R.string.chat_call_time))) {
            MessageRecevieUtil.getInstance().setCalling(false);
        }
    }
}
