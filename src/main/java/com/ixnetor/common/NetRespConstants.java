/*
 * Integer response codes shared across features, grouped by area: success is 1, a network failure
 * is -112233, and every other code here is negative. Interface fields are implicitly public static
 * final, so callers compare a returned code with these names directly.
 */
package com.ixnetor.common;

public interface NetRespConstants {


    int CODE_SUCCESS = 1;
    /**
     * Shares -116 with CODE_LIKE_DEW__NOT_ENOUGH, so a code of -116 matches both names, and a
     * switch can list only one of them as a case label.
     */
    int CODE_NOT_ENOUGH_CHIPS = -116;//筹码不足
    int CODE_LIKE_DEW__NOT_ENOUGH = -116;//露水不足
    int CODE_NET_ERROR = -112233;



    //   -------------------------------------礼物------------------------------------
    int CODE_NOT_ENOUGH_DIAMONDS = -100;//牛币不足
    int CODE_NOT_ENOUGH_COINS = -101;// 金币不足
    int CODE_BAG_GIFT_NOT_ENOUGH = -105;
    int CODE_FAILED_NEED_VIP = -125;
    int CODE_HOT_DATA_GIFT_UPDATE = -201;



    //--------------------------------------即时通讯-----------------------------------
    // IM协议的错误码,以IM开头
    class IM {
        /**
         * Unlike the surrounding fields, this one is static but not final. It is therefore not a
         * compile-time constant: it cannot be a switch case label and can be reassigned at run
         * time.
         */
        public static int CODE_AUTH_FAIL = -25;//验证失败
    }

    //--------------------------------------私信-----------------------------------
    int CODE_HAS_GAG = -20011;
    int CODE_IS_LEAVE_ROOM = -20000;//-20000:用户不在直播间
    int CODE_CANNOT_SEND_EMPTY_MSG = -20027;//不能发空的消息
    int CODE_CONTENT_TOO_LONG = -20028;//消息过长
    int CODE_LEVEL_LOW = -20042;//等级过低不能发私信。
    int CODE_LIVE_END =-20036;//直播已结束

    //-------------------------------------房间系统-----------------------------------------------------------
    int CODE_HAS_FOLLOWED_ROOM = -11022;


    //--------------------------------------------playlist-----------------------------------------------------------
    int CODE_MOMENT_DELETED = -6015;//playlist内容已经被删除

    //-----------------------------------------PK---------------------------------------------------------------

    interface PK {
        int CODE_PK_TYPE_EMPTY = -5114;


        int CODE_INVITE_FAIL_REFUSE_ANYBODY = -5100;
        int CODE_INVITE_FAIL_USER_IN_PK = -5101;
        int CODE_INVITE_FAIL_REFUSE_DEFRIEND = -5102;
        int CODE_INVITE_FAIL_USER_REFUSE = -5111;
        int CODE_INVITE_FAIL_USER_END_LIVE = -5112;
        int CODE_INVITE_FAIL_USER_LOW_VERSION = -5113;
    }

    int CODE_LIVE_NOT_PURCHASE = -20065;//未购买已失效

    //--------------------------------------通话相关---------------------------------------------------------------

    int CODE_HAS_BEEN_PAY = -3004;//已经支付过了
    int CODE_OVER_TIME_BY_PAY = -3003;//支付超时
    int CODE_PREID_NOT_EXIST = -3005;//通话数据不存在

    /**
     * Shares -3001 with CODE_NOT_SETUP_CALL_TYPE, so the two names cannot be told apart by value.
     */
    int CODE_NOT_SETTING_ONE_TO_ONE = -3001;//未设置一对一通话
    int CODE_NOT_SETUP_CALL_TYPE = -3001; //未设置 视频，语音

    int CODE_IS_DEFRIEND = -3008;

    int CODE_CALL_IS_ALREADY_END = -3006;//通话已经结束了

    int CODE_IS_CALING= -3013;///该用户通话中
    int CODE_IS_VIDEO_CALLING= -3017;///该用户视频通话中


    int CODE_CALL_OVER_TIME = -3007;//通话超时
}
