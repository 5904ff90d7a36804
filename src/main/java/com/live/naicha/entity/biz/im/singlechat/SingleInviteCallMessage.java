/*
 * Call invitation with msgType MSG_TYPE_CALL. getRecentContent has no case for this type, so its
 * preview falls to the generic system-message label.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleInviteCallMessage extends BaseSingleContentMessage {
    public static final int NOTICE_TYPE_VOICE = 1;
    public static final int NOTICE_TYPE_VIDEO = 2;
    public static final int NOTICE_TYPE_THIRD_PART = 3;
    public static final int NOTICE_TYPE_VIDEO_OFFICIAL = 4;
    public int callType;
    public SingleInviteCallMessage() {
        msgType = MSG_TYPE_CALL;
    }
}
