/*
 * Command numbers for the live-room socket, grouped by feature: room control, PK, mic, live state,
 * gifts, managers, entry effects, dialogs, tickets and turntable games. Because this is an
 * interface, every value is a public compile-time constant. Some names share a value:
 * CHECK_ANCHOR_STATE and RECOMMEND_LIVE_STATE_CHANGE are both 11005, and LIVE_HONGBAO_AVAILABLE
 * and GEN_BOX_MESSAGE are both 10050. For each such pair, a switch may name only one of the two as
 * a case. The heartbeat value 0 is the same as CommandID.CONNECT_HEART.
 */
package com.live.naicha.constant;

/** Description：<IM常量> */
public interface RoomCommandID {
        /** 心跳 */
        int HEARTBEAT                           = 0;
        /** 离开房间 */
        int LEAVE_ROOM                          = 10001;
        /** 禁言提醒客户端 */
        int TIPS_GAG                            = 10017;
        /** 被踢提醒 */
        int KICT_OUT                            = 10018;
        /** 全屏消息 */
        int FULL_DANMAKU                        = 4002;
        /** 全局直播通知 */
        int GLOBAL_LIVE_NOTICE                  = 4003;
        /** 系统聊天间消息 */
        int SYSTEM_CHAT_AREA_MESSAGE            = 4004;
        /** 踢出房间通知自己被踢出房间的客户端(被踢用户) */
        int PUSH_KICK_OUT                       = 10019;
        /** 推送消息，系统推送 */
        int PUSH_MSG                            = 9999;
        /** 重新进入直播间取主播流地址的推送消息 */
        int REENTER_ROOM                        = 5555;

        //代表PK模式
        /** 发起PK指定家族 */
        int SOMEONE_INVITE_YOU_PK               = 10061;
        /** 请求PK结束 */
        int PK_FINISH                           = 10062;
        /** 拒绝PK邀请 */
        int SOMEONE_REFUSE_YOUR_PK              = 10063;
        /** PK中  赠送PK礼物提醒 */
        int SOMEONE_SUPPORT_PK_GIFT             = 10064;
        /** 主播同意PK倒计时开始提醒 */
        int PK_START                            = 10065;
        /** 匹配成功 --> 开始PK */
        int PK_MATCHING_SUCCESS                 = 10070;
        /** 弃用，同 10068 */
        int PK_DESTROY                          = 10067;
        /** 临时代表结束 标识 */
        int PK_FINISH_                          = 10068;
         /** 接受邀请 */
        int SOMEONE_ACCEPT_YOUR_PK              = 10072;

        /** 有人请求上麦 */
        int SOMEONE_WANT_GET_MIC                = 10032;
        /** 本房间开始黄色警告 */
        int WARNING                             = 11002;
        /** 刷新本次直播获得的钻石数 */
        int LIKED                               = 11003;
        /** 推荐主播直播状态变化 */
        int RECOMMEND_LIVE_STATE_CHANGE         = 11005;
        /** 直播状态变化 */
        int LIVE_STATE_CHANGE                   = 11004;
        /** 某人成为你的守护 */
        int LIVE_SOMEONE_BE_GUARDIAN            = 11006;
        /** 恭喜XXXX获得直播间大奖 */
        int GRAND_PRIZE                         = 11007;
        /** 收送特殊礼物(免费站位) */
        int SEND_SPECIAL_GIFT                   = 11011;
        /**
         * REDO_GIFT_CONFIRM_SEND and REDO_GIFT_HAS_BEEN_REDO take 11012 and 11013, the numbers
         * right after SEND_SPECIAL_GIFT (11011).
         */
        int REDO_GIFT_CONFIRM_SEND              = 11012;
        int REDO_GIFT_HAS_BEEN_REDO             = 11013;
        /** 收送不可见礼物 */
        int SEND_GIFT                           = 10036;
        /** 全局（全服套）通知指令id */
        int LIVE_HONGBAO_AVAILABLE              = 10050;
        /** 切换为优惠模式 */
        int CHANGE_INTO_PRICE_MODE              = 11016;
        /** 检查主播状态 */
        @Deprecated
        int CHECK_ANCHOR_STATE                  = 11005;

        /** END_UP_LIVE，主播结束直播信号，广播  */
        int END_UP_LIVE                         = 11001;
        /** 进房间信号，单播 */
        int SOMEONE_ENTER_ROOM                  = 10024;
        /** 刷新在线会员 */
        int GET_ONLINE_MEMBER                   = 10021;
        /** 刷新礼物 */
        int GIFT_CHANGE                   = 10023;
        /** 红包中奖列表 */
        int HONGBAO_DETAIL                      = 10015;
        /** GAG，禁言命令字，客户端弹通知 */
        int GAG                                 = 10016;
        /** 取消禁言 */
        int CANCEL_GAG_TIPS                     = 10030;
        /** 获取房间流水详情 */
        int GET_ROOM_FLOW_DETAIL                = 10031;
        /** 设为管理员 */
        int BE_MANAGER                          = 10041;
        /** 客户端通知 */
        int SET_BE_MANAGER                      = 10040;
        /** 取消设为管理员 */
        int CANCEL_SET_BE_MANAGER               = 10042;
        /** 撤销管理员权限 */
        int CANCEL_BE_MANAGER                   = 10043;
        /** 坐骑进场公屏提示 */
        int LIVE_ZUOJIA_ENTER                   = 10044;
        /** 直播间分享成功提示更新文案 */
        int LIVE_SHARE_SUCCESS                  = 10045;
        /** 无坐骑的进场特效 */
        int ENTER_EFFECT_WITHOUT_MOTORING       = 10046;
        /** 世界波 */
        int GEN_BOX_MESSAGE                     = 10050;
        /** 直播间弹窗配置信息 */
        int LIVE_ROOM_HARD_DIALOG               = 10090;
        /** 直播间活动弹窗配置信息 */
        int LIVE_ACTIVITY_INFO                  = 10091;
        /** 直播间H5活动弹窗 */
        int LIVE_ROOM_WEBVIEW_DIALOG            = 10092;
        /** 刷新票数 */
        int LIVE_TICKET_CHANGE            = 11020;
        /** 开关门票 */
        int TICKET_LIVE_STATE_CHANGE            = 11021;
        /** 人气互动变化 */
        int RENQI_HUDONG_CHANGE                 = 11019;
        /** 以下交互统一命令字，游戏系统 */
        int UPDATE_LIVE_GAME_INTERFACE          = 20204;

        /** 转盘添加玩家 */
        int ADD_PLAYER_TURNTABLE                = 20002;
        /** 游戏开始 */
        int OPEN_TURNTABLE                      = 20001;
        /** 游戏接受开始倒计时 */
        int START_TURNTABLE                     = 20003;
        /** 游戏停止，游戏结算 */
        int END_TURNTABLE                       = 20005;

}
