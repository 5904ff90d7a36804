/*
 * Command numbers for the IM socket protocol, compared against the command field of incoming and
 * outgoing packets. The values must match the server's numbering.
 */
package com.live.naicha.constant;

/**
 * Fields in an interface are implicitly public static final, so every value here is a compile-time
 * constant.
 */
public interface CommandID {
    /** 认证登录 */
    int AUTHEN_LOGIN = 1000;
    /** 登录后的第一条指令，返回包 */
    int AFTER_LOGIN = 1002;
    /** 同步账号 */
    int SYCN_ACCOUT = 12000;

    /***文本消息***/
    int SEND_SINGLE_TEXT_MSG = 2001;
    /***图片消息***/
    int SEND_SINGLE_PIC_MSG = 2002;

    /*****消息状态*****/
    int SUBMIT_MSG_RECEIVE = 1003;  //消息提交服务器端的回应
    int RECONMMEND_ANCHOR_NOITFY = 5000;    //推荐主播
    int NOTICE_DIALOG = 2222;//通用表现形式对话框
    int FORCE_OFFLINE           = 1001;// 被挤下线
    int RECEIVE_MSG             = 2005;//消息
    /**
     * Same value 0 as RoomCommandID.HEARTBEAT, so a check against 0 alone cannot tell the two
     * sockets apart.
     */
    int CONNECT_HEART           = 0;// 心跳
    int BROADCAST_RECEIVED      = 4000;   // 节目状态变化
    int BROADCAST_RECEIVED_NEW  = 4001;   // 全服节目状态变化
    int RECHARGE_SUCCESS        = 3000;

    int REQUEST_ADD_FRIEND = 2010;  // 请求添加好友
    int FRIEND_ACCEPT_YOUR_REQUEST = 2011;
    int USER_UPGRADE_GROUP_NOTIFY = 2012;
    int FRIEND_IN_BLACK_NOTIFY = 2006;
    int ADD_OTHER_SET_OVERFLOW_NOTIFY = 2014;
    int CONTACTS_FRIEND_NOTIFY = 2015;
    int FRIEND_OF_ZHAI_YOU_NOTIFY = 2016;
    int SEND_GIFT_NOTIFY = 2017;
    int GIFT_NEWS_NOTIFY = 2032;
    int ACTIVITY_INFO_NEED_REFRESH = 5100;//活动资讯需要刷新
    /**
     * CALL_ABMORMAL and CALL_INCOME are consecutive (2025, 2026) within the 20xx message range.
     */
    int CALL_ABMORMAL=2025;
    int CALL_INCOME=2026;
    //收发者钻石数变化
    int SINGLECHAT_SENDER_DIAMOND_COST = 2027;
    int RETURN_DIAMOND_DIALOG = 2028;//返钻dialog
    int YZGF_PUSH = 2031;
    //资讯消息
    int YZ_NOITFICATION_PUSH = 2033;
    int YZ_NOTIFY_2039 = 2039;
    int IM_CHAT_NOITFY = 2040;//新消息条目
    int MODIFY_AVATAR_AND_NICKNAME = 2041;//修改昵称和头像成功
    int TASK_COMPLETE = 2043;//任务达成：获得勋章(点亮太阳)
    int MEDAL_MESSAGE = 2044;//勋章通知
    int ZHAIXIN_RECONMMEND_ANCHOR = 2035;    //私信界面：推荐主播
    int PRIVATE_LIVE = 2036; //私信界面直播
    int TICKET_LIVE_START = 11022;//门票直播
    int FANS_FOLLOW_UN_READ_REMIND=2042;


    int MOMENT_MESSAGE = 2045;
    int MOMENT_POST = 2046;
    /**
     * The 9962x values sit far above the other commands.
     */
    int FROM_FCM_HUANXIN_CHAT = 99621;
    int FROM_FCM_GETUI_TOPIC = 99622;
    int FROM_FCM_GETUI_TASK = 99623;

    /**
     * Shares 99622 with FROM_FCM_GETUI_TOPIC, so a test against either constant matches both. A
     * switch cannot list both as case labels.
     */
    int GETTUI_GO_ROOM = 99622;
}
