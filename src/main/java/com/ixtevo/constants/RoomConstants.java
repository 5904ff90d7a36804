/*
 * Groups the integer codes used by the live room: PK type and state, view-mode events, pop-up
 * style, entry source, watch and live state, loading view states, manager levels, and live and
 * premium types. All fields are implicitly public static final compile-time constants. Many groups
 * reuse the same small numbers, such as 0 to 3, so a code only has meaning together with its
 * group.
 */
package com.ixtevo.constants;

/**
 * 直播间相关常量
 */

public interface RoomConstants {


    /**
     * PK 房间的类型
     */
    int PK_TYPE_UNKNOWN = -1;
    /**
     * 好友PK
     */
    int PK_TYPE_FRIEND = 1;
    /**
     * 热门PK
     */
    int PK_TYPE_HOT = 2;
    /**
     * 随机PK
     */
    int PK_TYPE_RANDOM = 3;
    /**
     * 定时活动PK
     */
    int PK_TYPE_ACTIVITY = 4;

    /*
     * PK 间的状态
     */
    /**
     * PK未开始
     */
    int PK_STATE_NONE = -1;

    /**
     * 匹配中
     */
    int PK_STATE_MATCHING = -2;

    /**
     * 邀请中
     */
    int PK_STATE_INVITING = -3;

    /**
     * PK 开始的等待
     */
    int PK_STATE_PK_CONNECTING = 0;

    /**
     * PK进行中
     */
    int PK_STATE_IN_PK = 1;
    /**
     * PK惩罚中
     */
    int PK_STATE_PUNISHMENT = 2;
    /**
     * PK结束
     */
    int PK_STATE_END = 3;


    /**
     * Show and hide events come in pairs for the share dialog, family list, gift pop-up and
     * keyboard, covering 0 to 7; the show code is not always the lower one of its pair.
     */
    int VIEW_MODE_SHARE_DIALOG_DISMISS = 0;
    int VIEW_MODE_SHARE_DIALOG_SHOW = 1;
    int VIEW_MODE_FAMILY_LIST_SHOW = 2;
    int VIEW_MODE_FAMILY_LIST_HIDE = 3;
    int VIEW_MODE_POP_GIFT_SHOW = 4;
    int VIEW_MODE_POP_GIFT_DISMISS = 5;
    int VIEW_MODE_KEYBOARD_HIDE = 6;
    int VIEW_MODE_KEYBOARD_SHOW = 7;

    /**
     * 展示类型
     */
    int POP_TYPE_NORMAL = 0;    // 无动画
    int POP_TYPE_SPACIAL = 1;   // 带动画

    /**
     * 从哪里进入了单独付费直播间
     */
    int FROM_LIVE = 1;
    int FROM_SINGLE_CHAT = 2;
    int FROM_SINGLE_LIVE = 3;
    int LIVE_SHARE_SEARCH_REQUEST = 22;

    /**
     * Watching and living are distinct states; 0 means neither.
     */
    int STATE_NOTHING = 0;
    int STATE_WATCHING = 1;
    int STATE_LIVING = 2;

    int MODE_ANCHOR_MODE = -1;
    int MODE_ANCHOR_NORMAL = 1;

    /**
     * 转盘游戏
     */
    int TURNTABLE_STARTING = 1;
    int TURNTABLE_CLOSING = -1;

    /**
     * 直播加载过程中的View状态
     */
    int LOADING_VIEW_STATE_LOADING = 0;        // 加载中, 加载前黑屏动画
    int LOADING_VIEW_STATE_DISMISS = 1;        // 消失
    int LOADING_VIEW_STATE_ANCHOR_PAUSE = 2;   // 主播暂时离开
    int LOADING_VIEW_STATE_PLAYER_LOADING = 3; // 播放器刚开始
    int LOADING_VIEW_STATE_NETWORK_NOT_GOOD = 4;// 网络不好，主要指播放器缓存不够的时候
    int LOADING_VIEW_STATE_PLAYER_BUFFERING_START = 5;// 播放器开始展示转圈状态，区别于NetWork_NOT_GOOD

    // 直播间状态
    int LIVE_STATE_STATE_RESUME = 0;
    int LIVE_STATE_PAUSE = 1;


    /**
     * 直播间主播管理员级别
     */
    int MANAGER_LEVEL_NORMAL = 0;
    int MANAGER_LEVEL_MANAGER = 1;
    int MANAGER_LEVEL_ANCHOR = 2;

    /**
     * 直播类型
     */
    int LIVE_TYPE_NORMAL = 0; //普通直播
    int LIVE_TYPE_VIDEO_MOVIE = 1; //视频收费用
    int LIVE_TYPE_VIDEO_REPLAY = 3; // 回放视频也属于视频直播间
    int LIVE_TYPE_SINGLE_PRIVATE = 1; // 单人专属
    int LIVE_TYPE_GROUP_PRIVATE = 2;

    /**
     * Premium types use 0, 3 and 4; 1 and 2 are not assigned in this group.
     */
    int PREMIUM_TYPE_OPEN = 0;
    int PREMIUM_TYPE_PAY = 3;
    int PREMIUM_TYPE_PASSWORD = 4;

}
