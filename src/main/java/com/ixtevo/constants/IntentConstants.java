package com.ixtevo.constants;

/**
 * Jump-target codes are compared as plain ints, and values 1 and 4 to 9 are unused.
 */
public interface IntentConstants {

    /** 无 */
    int INTENT_TYPE_NONE = 0;

    /** 其他app */
    int INTENT_TYPE_OTHER_APP = 2;

    /** H5页面 */
    int INTENT_TYPE_H5 = 3;

    /** 我的直播间 */
    int INTENT_TYPE_MINE = 10;

    /** 我的主页 */
    int INTENT_TYPE_MY_ZONE = 11;

    /** 提现 */
    int INTENT_TYPE_WITHDRAW = 12;

    /** VIP中心 */
    int INTENT_TYPE_VIP_CENTER = 13;

    /** 邀请好友  */
    int INTENT_TYPE_INVITE = 14;

    /** 萤石兑换页面 */
    int INTENT_TYPE_EXCHANGE_DEW = 15;

    /** 荧火充值界面 */
    int INTENT_TYPE_RECHARGE = 16;

    /** 观看时长等级 */
    int INTENT_TYPE_TIME_LEVEL = 17;

    /** 座驾 */
    int INTENT_TYPE_MOTORING = 18;

    /** 图片 */
    int INTENT_TYPE_PHOTO = 19;

    /** 视频 */
    int INTENT_TYPE_VIDEO = 20;

    /** 任务中心 */
    int INTENT_TYPE_MISSION_CENTER = 21;

    /** 邀请码 */
    int INTENT_TYPE_EDIT_INVITE_CODE = 22;

    /** V聊 */
    int INTENT_TYPE_V_CHAT = 23;

    /** 具体某个人的聊天密聊 */
    int INTENT_TYPE_MESSAGE = 24;

    /** 好友 */
    int INTENT_TYPE_FRIENDS = 25;

    /** 设置 */
    int INTENT_TYPE_SETTINGS = 26;

    /** 绑定手机号 */
    int INTENT_TYPE_PHONE_BIND = 27;

    /** 直播间 */
    int INTENT_TYPE_ROOM = 28;

    /** 其他用户主页 */
    int INTENT_TYPE_OTHER_ZONE = 29;

    /** 开启直播 */
    int INTENT_TYPE_START_LIVE = 30;

    /** 在线客服 */
    int INTENT_TYPE_KEFU = 65521;

    /** 直播间 web 搜索 */
    int INTENT_TYPE_SEARCH_WEB = 65525;

    /** 直播间 本地 搜索 */
    int INTENT_TYPE_SEARCH_LOCAL = 65526;

    /** 直播间搜索分享*/
    int INTENT_TYPE_SEARCH_LIVE_SHARE = 65523;

    /** 知友主播 */
    int INTENT_TYPE_ZHAIYOU_APPLY = 65528;

    /** 直播全部区 */
    int INTENT_TYPE_VIDEO_RANK = 65527;

    /** 添加好友 */
    int INTENT_TYPE_ADD_FRIEND = 65529;

    /** 推荐主播 */
    int INTENT_TYPE_RECOMMEND_ANCHOR = 65524;

    /** 萤石充值 */
    int INTENT_TYPE_EXCHANGE_GEMSTONE = 65522;

    /** 排行榜 */
    int INTENT_RANK_LIST = 1048337;

    /** 多项web界面 */
    int INTENT_MULTIPLE_WEB_VIEW = 1048338;

    /** 标签 */
    int INTENT_TAG = 1048340;

    /** 标签选择 */
    int INTENT_TAG_SELECT = 1048339;

    /** 邀请朋友 */
    int INTENT_TYPE_INVITATION_FRIEND = 1048336;
}
