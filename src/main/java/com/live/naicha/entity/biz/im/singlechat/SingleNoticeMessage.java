/*
 * Notice message whose kind is held in noticeType, and whose remindId and remindContent carry the
 * extra data for that notice.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleNoticeMessage extends BaseSingleContentMessage {
    public int noticeType;
    public String remindId;
    public String remindContent;

    /**
     * This is the only constructor and it requires a type. Unlike the sibling classes, it leaves
     * msgType at its inherited value rather than setting it to MSG_TYPE_NOTIFY.
     */
    public SingleNoticeMessage(int type) {
        noticeType = type;
    }

    /**
     * The codes are not contiguous: they run -1 and 1 to 5, then jump to 20 to 25.
     */
    public static final int NOTICE_TYPE_OTHER = -1;
    public static final int NOTICE_TYPE_DEFRIEND_NOTICE = 1;
    public static final int NOTICE_TYPE_CANCEL_DEFRIEND_NOTICE = 2;
    public static final int NOTICE_TYPE_PRIVATE_BOTTLE = 3;
    public static final int NOTICE_TYPE_STRANGER_DEFRIEND = 4;
    public static final int NOTICE_TYPE_CANCEL_STRANGER_DEFRIEND = 5;
    public static final int NOTEIC_SENDER_COST_RETURN = 20;//发送者消费返回提示通知
    public static final int NOTEIC_RECEIVER_RETURN_TIPS = 21;//接受者消费返回提示通知
    public static final int NOTICE_TO_VERIFITY = 22;
    public static final int NOTICE_HAVE_GET_DEW = 23;//已经领取过甘露了
    public static final int NOTICE_BECOME_INTIMACY = 24;//成为密友了
    public static final int NOTICE_FIRST_REPLY_TIPS = 25;//第一次被回复
}
