/*
 * Gathers the string keys and tag values used for analytics events and for passing data between
 * screens. They cover login types, media preview extras, crop requests, feed sources, room entry
 * sources, top-up entry points and keys for stored preferences. Every public field is a static
 * final literal, so it is a compile-time constant copied into each class that uses it. Changing a
 * value therefore needs those classes rebuilt too. The class has no methods.
 */
package com.ixtevo.constants;

/**
 * firebase常量表
 */

public class FireBaseConstants {

    /**
     * FireBase 日志tag
     */
    private final static String TAG = "Firebase Analytics : ";

    /**
     * 微信登录
     */
    public static final String TYPE_WECHAT = "wechat";

    /**
     * 第三方账号登录
     */
    public static final String TYPE_FACEBOOK = "com/ixtevo/third/party/facebook";

    /**
     * 第三方账号登录
     */
    public static final String TYPE_GOOGLE = "google";

    /**
     * 第三方账号登录
     */
    public static final String TYPE_TWITTER = "twitter";

    /**
     * 手机号登录
     */
    public static final String TYPE_PHONE = "phone";

    /**
     * 自动登录
     */
    public static final String TYPE_AUTO = "auto";

    /**
     * 登录后 保存自己的id
     */
    public static final String USER_ID = "user_id";

    /**
     * Key for the preview auto-play option; it sits with PREVIEW_MEDIA_LIST and PREVIEW_POSITION
     * as the preview-related keys.
     */
    public static final String PREVIEW_MEDIA_AUTO_PLAY = "preview_media_auto_play";
    /**
     * 预览的媒体列表
     */
    public static final String PREVIEW_MEDIA_LIST = "preview_media_list";
    /**
     * 预览的图片或者视频的位置
     */
    public static final String PREVIEW_POSITION = "position";

    /**
     * 本地资源图片前缀
     */
    public static final String IMAGE_RESOURCE_PREFIX = "res:///";


    /** 从编辑资料页面进入动态裁剪页 */
    public static final int FROM_EDIT_INFO_PAGE = 1;
    /** 从编辑分享动态页面进入动态裁剪页 */
    public static final int FROM_EDIT_PREVIEW_ALBUM_PAGE = 2;

    public static final String FROM_WHERE = "from_where";

    /** 开通vip页面点击支付的入口 */
    public static final String TOPUPPAGE_FROM_PROFILE = "profile";
    /**
     * These strings are compared as written, so the capital M in Mygem must stay as is wherever
     * values are matched case-sensitively.
     */
    public static final String TOPUPPAGE_FROM_LIVE = "live"; // 直播间
    public static final String TOPUPPAGE_FROM_MYGEM = "Mygem"; // 充值
    public static final String TOPUPPAGE_FROM_PRIVATEMESSAGE = "privatemessage"; // V聊
    public static final String TOPUPPAGE_FROM_OTHERS = "others";

    /** 任务完成埋点 */
    public static final String TASK_COMPLETE_TYPE = "task_complete_type";

    /** 打开其他应用类型 有登录 无登录 */
    public static final String OPEN_APPLICATION_HASLOGIN = "haslogin";
    /**
     * The two values differ only by login state, so a sender picks one depending on whether a user
     * is logged in.
     */
    public static final String OPEN_APPLICATION_NOLOGIN = "nologin";

    // 裁剪图片
    public static final String CROP_IMAGE_PATH = "crop_image_path";
    /**
     * The crop keys carry plain strings, so the crop path key and the avatar key must each be used
     * under the same name by sender and receiver.
     */
    public static final String CROP_IMAGE_AS_AVATAR = "crop_image_avatar";


    // 动态来源
    public static final int DYNAMIC_FROM_RECOMMEND = 0; // 推荐
    public static final int DYNAMIC_FROM_CARE = 1;      // 关心
    public static final int DYNAMIC_FROM_SHARE = 2;     // 发布
    public static final int DYNAMIC_FROM_PHOTO = 3;     // 照片
    public static final int DYNAMIC_FROM_LIKE = 4;      // 点赞
    /**
     * 0x101 is 257 in decimal; it is an int request code and is unrelated to the feed source
     * values 0 to 4 just above.
     */
    public static final int CROP_ACTIVITY_REQUEST_CODE = 0x101;

    /**
     * The stored key strings do not always match the constant names, for example
     * DYNAMIC_MESSAGE_LIST holds dynamic_message_hint, so search by value when tracing stored
     * data.
     */
    public static final String DYNAMIC_NEW_SQUARE_MOMENT = "is_new_moment";
    public static final String DYNAMIC_DEW_LIKE_HINT = "dynamic_dew_like_hint";
    public static final String DYNAMIC_MESSAGE_LIST = "dynamic_message_hint";
    public static final String DYNAMIC_MESSAGE_NUM = "dynamic_message_NUM";
    public static final String DYNAMIC_POST_RED_POINT = "dynamic_post_red_point";


    /**
     * 日志上报账号id
     */
    public static final String LOG_EVENT_USERID = "log_event_userid";

    /**
     * Only the homepage and web page sources have values that differ from their constant names:
     * the first is sent as homepage, the second as H5.
     */
    public static final String ROOM_ENTER_FROM_ZONE = "homepage";
    public static final String ROOM_ENTER_FROM_HOT = "hot";
    public static final String ROOM_ENTER_FROM_NEW = "new";
    public static final String ROOM_ENTER_FROM_SEARCH = "search";
    public static final String ROOM_ENTER_FROM_WEBPAGE = "H5";
    public static final String ROOM_ENTER_FROM_FANS = "fans";
    public static final String ROOM_ENTER_FROM_PUSH = "push";
    public static final String ROOM_ENTER_FROM_OTHER = "other";

    /**
     * 存储到SP中的最新的已读直播勋章，以及未读数
     */
    public static final String NEW_MEDAL_MESSAGE_LIST = "NEW_MEDAL_MESSAGE_LIST";

    /** 是否是从直播间进入单聊界面 */
    public static final String IS_FROM_LIVE_ROOM_SINGLECHAT = "is_from_liveroom_singlechat";

    /** 图片选择结果 */
    public static final String EXTRAS_SELECTED_PIC_RESULT = "extra_result";
    /**
     * SELECT_RESULT and EXTRAS_SELECTED_PIC_RESULT are distinct keys, so a result put under one
     * cannot be read back under the other.
     */
    public static final String SELECT_RESULT = "select_result";
}
