/*
 * Single-chat constants in separate numeric spaces: activity request codes, command types for
 * message and call status, and item codes for the chat extras panel. The spaces overlap in value:
 * ITEM_PICTURE and CMD_TYPE_VIDEO_CALL are both 12. A value must therefore be compared only
 * against constants of its own group.
 */
package com.live.naicha.constant;

public class SingleChatConstants {

    /**
     * Request codes for the photo results, used to tell camera results from gallery results.
     */
    public final static int REQUEST_CODE_TAKE_PHOTO = 10;
    public final static int REQUEST_CODE_CHOOSE_PHOTO = 18;

    /** section index */
    public final static int COMMON_TYPE_SERVER_PRIVATE_BOTTLE = 1;

    /**
     * Values 1–21 cover deletion, busy and call status; they skip 4, 6 and 9.
     */
    public final static int CMD_TYPE_BE_DELETED_FROM_SERVER = 1;// 被删除-自己在end里面
    public final static int CMD_TYPE_BE_DELETED = 2;// 自己发给服务器
    public final static int CMD_TYPE_BROADCASTING = 3;
    public final static int CMD_TYPE_NET_ERROR_STOP = 5;
    public final static int CMD_TYPE_BUSY = 7;
    public final static int CMD_TYPE_RECEIVE_GIF = 8;
    public final static int CMD_TYPE_NOT_SETTING_VIDEO_CALL = 10;
    public final static int CMD_TYPE_VOICE_CALL = 11;
    public final static int CMD_TYPE_VIDEO_CALL = 12;
    public final static int CMD_TYPE_REFUSE_CALL = 13;
    public final static int CMD_TYPE_CANCEL_BY_TIMEOUT = 14;
    public final static int CMD_TYPE_NET_ERROR = 15;
    public final static int CMD_TYPE_NOT_ANSWER = 16;
    public final static int CMD_TYPE_OTHER_STOP_CALL = 17;
    public final static int CMD_TYPE_CHANGE_TO_VIDEO = 18;
    public final static int CMD_TYPE_CHANGE_TO_AUDIO = 19;
    public final static int CMD_TYPE_CAMERA_BUSY = 20;
    public final static int CMD_TYPE_CAMERA_BUSY2 = 21;
    /**
     * CMD_TYPE_DELETE_YOU and CMD_TYPE_CHAT_GET_DEW_TIPS are both 1001, so a check on 1001 matches
     * both names.
     */
    public final static int CMD_TYPE_DELETE_YOU = 1001;
    public final static int CMD_TYPE_CHAT_GET_DEW_TIPS = 1001;
    public final static int CMD_TYPE_SENDER_RETURN_TIPS = 1002;
    public final static int CMD_TYPE_RECEIVER_RETURN_TIPS = 1003;
    /**亲密度满了*/
    public final static int CMD_TYPE_FULL_OF_INTIMACY = 1004;
    /**亲密度变化*/
    public final static int CMD_TYPE_INTIMACY_CHANGE = 1005;

    /**
     * 100 lies between the 1–21 call codes and the 1001–1005 tip codes.
     */
    public final static int CMD_TYPE_READ = 100;

    /**
     * Item codes 11–18. ITEM_VOICE_CALL is 14 and ITEM_VIDEO_CALL is 15, even though they are
     * declared in the opposite order.
     */
    public static final int ITEM_TAKE_PICTURE = 11;
    public static final int ITEM_PICTURE = 12;
    public static final int ITEM_LOCATION = 13;
    public static final int ITEM_VIDEO_CALL = 15;
    public static final int ITEM_VOICE_CALL = 14;
    public static final int ITEM_CARD = 16;
    public static final int ITEM_GIFT = 17;
    public static final int ITEM_TRANSFER = 18;

}
