/*
 * Holds the fields shared by single-chat messages that carry content, and builds a short preview
 * string from them. getRecentContent picks a localized label from msgType, which each subclass
 * sets in its constructor; text messages show their own content instead of a label. It then puts
 * an inline img tag in front of the label when sendState is failed or sending.
 */
package com.live.naicha.entity.biz.im.singlechat;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

public class BaseSingleContentMessage extends BaseSingleMessage {
    public long replyTotal;
    public long leader;
    public String deductWay;
    public String deductTotal;
    public int followIntimacy;
    public String gainWorth;
    public String content;//消息内容
    public long msgExpiredTime;//消息过期的时间

    public boolean needNotification = true;
    public int toUserIsStrangerMsg;

    public int toUserVersion;

    /**
     * These profile fields are transient, so Java serialization skips them.
     */
    public transient String nickname;
    public transient String face;
    public transient int age;
    public transient int sex;
    public transient String constellation;

    public BaseSingleContentMessage() {
    }

    /**
     * 应用程序处理消息和逻辑的时候使用的内容,包括了语音和图片
     */
    public String getRecentContent(int w, int h) {
        String c = null;
        // Types with no case here, such as MSG_TYPE_NOTIFY, MSG_TYPE_TIPS, MSG_TYPE_CALL and the
        // transfer, private-live and live-room types, fall to default and get the generic
        // system-message label.
        switch (msgType) {
            case MSG_TYPE_TEXT:
                c = content;
                break;
            case MSG_TYPE_PICTURE:
                c = "[" + ResourceUtils.getString(R.string.image) + "]";
                break;
            case MSG_TYPE_VOICE:
                c = ResourceUtils.getString(R.string.voice_system);
                break;
            case MSG_TYPE_VIDEO:
                c = "[" + ResourceUtils.getString(R.string.video) + "]";
                break;
            case MSG_TYPE_VIDEO_CALL:
                c = "[" + ResourceUtils.getString(R.string.single_video_live) + "]";
                break;

            case MSG_TYPE_CARD:
                c = "[" + ResourceUtils.getString(R.string.item_card) + "]";
                break;
            case MSG_TYPE_LOCATION:
                c = ResourceUtils.getString(R.string.location_system);
                break;
            case MSG_TYPE_GIFT:
                c = "[" + ResourceUtils.getString(R.string.item_gift) + "]";
                break;
            default:
                c = ResourceUtils.getString(R.string.system_msg);
                break;
        }
        // A resId of 0 means no icon; every sendState other than failed or sending leaves it at 0.
        int resId = 0;
        switch (sendState) {
            case SEND_STATUS_FAILED:
                resId = R.mipmap.icon_picture_resend;
                break;
            case SEND_STATUS_SENDING:
                resId = R.mipmap.icon_single_chat_message_sending;
                break;
        }
        String img = "";
        if (resId != 0)
            img = "<img src=resource://" + resId + " width=" + w + " height=" + h + " /> ";
        return img + c;
    }
}
