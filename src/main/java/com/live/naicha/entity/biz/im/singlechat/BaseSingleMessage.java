/*
 * Defines the numeric type codes for one-to-one chat messages and a factory that turns a JSON
 * payload into the matching subclass. fromJson chooses the subclass from the type argument, parses
 * with JsonUtils.getBean, and then calls resetToDefault so each subclass can clear fields after
 * parsing; SingleVoiceMessage uses this to zero its playback counters. A parse failure, an unknown
 * type, or MSG_TYPE_VIDEO_OFFICIAL all yield null. The codes are not contiguous: 4, 5, 9 and 11
 * have no constant here.
 */
package com.live.naicha.entity.biz.im.singlechat;

import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.im.BaseMessage;

public class BaseSingleMessage extends BaseMessage {
    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_PICTURE = 2;
    public static final int MSG_TYPE_NOTIFY = 3;
    public static final int MSG_TYPE_VOICE = 6;
    public static final int MSG_TYPE_VIDEO_CALL = 7;
    public static final int MSG_TYPE_CARD = 8;
    public static final int MSG_TYPE_LOCATION = 10;
    public static final int MSG_TYPE_GIFT = 12;
    public static final int MSG_TYPE_TIPS = 13;
    public static final int MSG_TYPE_CALL = 14;
    public static final int MSG_TYPE_TRANSFER_GOLD_NORRAZO = 15;
    public static final int MSG_TYPE_VIDEO_OFFICIAL = 16;
    public static final int MSG_TYPE_PRIVATE_LIVE = 17;
    public static final int MSG_TYPE_VIDEO = 18;
    public static final int MSG_LIVE_ROOM = 19;
    public String touid;
    public ChatInfo chatInfo;

    /**
     * The type argument alone picks the class; the JSON is not inspected to choose it, so a
     * mismatched pair parses into the wrong subclass.
     */
    public static BaseSingleMessage fromJson(int type, String json) {
        BaseSingleMessage result = null;
        try {
            switch (type) {
                case MSG_TYPE_TEXT:
                    result = JsonUtils.getBean(SingleTextMessage.class, json);
                    break;
                case MSG_TYPE_PICTURE:
                    result = JsonUtils.getBean(SinglePictureMessage.class, json);
                    break;
                case MSG_TYPE_LOCATION:
                    result = JsonUtils.getBean(SingleLocationMessage.class, json);
                    break;
                case MSG_TYPE_VOICE:
                    result = JsonUtils.getBean(SingleVoiceMessage.class, json);
                    break;

                case MSG_TYPE_CALL:
                    result = JsonUtils.getBean(SingleInviteCallMessage.class, json);
                    break;

                case MSG_TYPE_CARD:
                    result = JsonUtils.getBean(SingleCardMessage.class, json);
                    break;

                case MSG_TYPE_VIDEO_CALL:
                    result = JsonUtils.getBean(SingleCallVideoMessage.class, json);
                    break;
                // Video is the only type whose parsed state is adjusted.
                case MSG_TYPE_VIDEO:
                    result = JsonUtils.getBean(SingleVideoMessage.class, json);
                    // Any parsed state other than UP_LOAD_SUC becomes UP_LOAD_FAIL, so a video
                    // saved as ready (1) or uploading (2) reloads as failed (5). If getBean
                    // returned null, this line throws, the catch below runs, and result stays
                    // null.
                    if (((SingleVideoMessage) result).state != SingleVideoMessage.UP_LOAD_SUC) {
                        ((SingleVideoMessage) result).state = SingleVideoMessage.UP_LOAD_FAIL;
                    }
                    break;
                case MSG_TYPE_GIFT:
                    result = JsonUtils.getBean(SingleGiftMessage.class, json);
                    break;
                case MSG_TYPE_TIPS:
                    result = JsonUtils.getBean(SingleTipsMessage.class, json);
                    break;
                case MSG_TYPE_TRANSFER_GOLD_NORRAZO:
                    result = JsonUtils.getBean(SingleTransferMessage.class, json);
                    break;
                case BaseSingleMessage.MSG_TYPE_PRIVATE_LIVE:
                    result = JsonUtils.getBean(SinglePrivateLiveMessage.class, json);
                    break;
                case BaseSingleMessage.MSG_LIVE_ROOM:
                    result = JsonUtils.getBean(SingleLiveRoomMessage.class, json);
                    break;
                case BaseSingleMessage.MSG_TYPE_NOTIFY:
                    result = JsonUtils.getBean(SingleNoticeMessage.class, json);
                    break;
                // No class is built for this type, so result stays null and fromJson returns null.
                case BaseSingleMessage.MSG_TYPE_VIDEO_OFFICIAL:
                    break;
            }
        } catch (Exception e) {
            // The exception is only logged; the caller gets null and has to handle it.
            LogUtils.e("序列化单聊消息出错");
        }
        // This guard keeps a failed or unhandled type from reaching resetToDefault.
        if (result != null)
            result.resetToDefault();
        return result;
    }

    /**
     * Hook with an empty default, called once by fromJson after a successful parse; subclasses
     * override it to clear state that should start fresh.
     */
    public void resetToDefault() {

    }
}
