/*
 * Wraps one chat-area entry as a type code plus an untyped payload. Readers compare type with the
 * TYPE_ constants to decide how to read obj.
 */
package com.live.naicha.entity.im.room.msg;

public class BaseLiveChatMsg {
    /**
     * 观众文本消息
     */
    public static final int TYPE_VIEWER_TEXT_MSG = 0;
    /**
     * 观众进场通知
     */
    public static final int TYPE_VIEWER_COMING_NOTICE = 1;
    /**
     * 云小林提示
     */
    public static final int TYPE_TIPS_NOTICE = 3;
    /**
     * 房间红包通知
     */
    public static final int TYPE_HONGBAO_NOTICE = 4;
    /**
     * 分享成功通知
     */
    public static final int TYPE_SHARE_SUCCESS = 5;
    /**
     * 系统聊天区域消息，如欢迎语等
     */
    public static final int TYPE_SYSTEM_CHATAREA_COMMON_MESSAGE = 6;

    public Object obj;

    public int type;

    /**
     * Nothing checks that obj suits type. Codes 0, 1 and 3 to 6 are defined here; 2 is not.
     */
    public BaseLiveChatMsg(int type, Object msg) {
        this.type = type;
        this.obj = msg;
    }
}
