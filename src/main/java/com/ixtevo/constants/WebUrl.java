/*
 * Collects the locations of web pages: help, agreements, payment, wallet and exchange records,
 * VIP, guardian rankings, gift boxes, backpack, turntable, medal and account pages. Most entries
 * are paths beginning with a slash and carry no host, so the base address has to come from
 * elsewhere; the two agreement entries URL_USER_AGGREMENT and URL_USER_PRIVACE are full addresses
 * instead. Fields marked final are compile-time constants copied into calling classes. The
 * non-final ones are read each time they are used, so a reassignment at runtime takes effect for
 * all later readers.
 */
package com.ixtevo.constants;

public class WebUrl {

    /** 帮助链接 */
    public static String URL_HELP = "/footseen/Nesting/help/index.html";
    /** 阿语 特殊帮助链接 */
    public static String URL_HELP_AR = "/footseen/Nesting/help/l7.html";
    /** 登录页 帮助中心 */
    public static String URL_H5_HELP = "/footseen/Nesting/help/index.html?enterType=h5EnterType";
    /**
     * Unlike most paths here, this one and LOGOFF_ACCOUNT start without the /footseen prefix.
     */
    public static String URL_USER_AGREEMENT1 = "/Nesting/help/teaUserAgreement.html";
    /**
     * A full address rather than a path, so it must not be joined with a base address like the
     * others.
     */
    public static String URL_USER_AGGREMENT = "https://www.host.example/agreement/userAgreement3.html";
    public static String URL_USER_PRIVACE = "https://www.host.example/agreement/agreement1.html";

    /** 用户内容协议、隐私协议 H5 页面 */
    public static String URL_POLICY_CONTENT = "/footseen/Nesting/teaHelp/userContentAgreement.html";
    public static String URL_POLICY_AGREEMENT = "/footseen/Nesting/teaHelp/privacyAgreement.html";

    /** 用户欲移植 facebook 账号目录 */
    public static String URL_FACEBOOK_REPLACE = "/footseen/Nesting/getBack/index.html";


    /**
     * Carries its query parameter inside the string, so extra parameters appended later need &
     * rather than ?.
     */
    public static String URL_PHONEPAY = "/footseen/phonepay/login.html?pay=paytype";
    public static String USER_HUDONG_HELP = "/footseen/Nesting/help/interactionHelp.html";

    /** vip 帮助url */
    public static String URL_VIP_EXPLAIN = "/footseen/Nesting/help/VIPTips.html";
    public static String URL_RENQI_HELP = "/footseen/Nesting/help/popularityHelp.html"; // 人气贡献帮助
    public static String URL_RICH_LEVEL_EXPLAIN = "/footseen/Nesting/help/richDescription.html"; // 财富帮助链接

    /**
     * From here on most fields are final, so edits need the classes that use them rebuilt.
     */
    public static final String URL_THIRD_PAY = "/footseen/phonepay/applepay.html";
    public static final String URL_OBS_GUIDANCE = "/footseen/Nesting/obs/index.html";
    public static final String URL_INVITE_SHARE = "/footseen/Nesting/newShare/index.html";
    public static final String URL_TOTAL_FIREFLY = "/footseen/Nesting/fireflyRmb/index.html";
    public static final String URL_YINGHUO_WITHDRAW_CASH_NEW = "/footseen/Nesting/fireflyRmb/new-cashReality.html";

    public static final String URL_YINGHUO_WITHDRAW_CASH = "/footseen/Nesting/fireflyRmb/cashReality.html";
    public static final String URL_H5_WITHDRAW = "/footseen/Nesting/withdraw/index.html";
    public static final String URL_ENABLE_WITHDRAW_FIREFLY = "/footseen/Nesting/fireflyRmb/canFireFly.html";
    public static final String URL_YINGHUO_WITHDRAW_DEPOSIT = "/footseen/Nesting/fireflyRmb/takeOut.html";
    public static final String URL_GOLD_FIREFLY_RECHARGE = "/footseen/Nesting/dew/money.html";
    public static final String URL_TRANSFER_GOLD_FIREFLY = "/footseen/Nesting/dew/Conversion.html";
    public static final String URL_SINGLE_DIAMOND_CHANGE = "/footseen/Nesting/dew/dewMask.html";
    public static final String URL_LIVE_TIME_DURATION = "/footseen/Nesting/queryTime/index.html";
    public static final String URL_GOLD_FIREFLY_EXPENSES = "/footseen/Nesting/dew/consum.html";
    public static final String URL_GOLD_FIREFLY = "/footseen/Nesting/dew/exchange.html";
    public static final String URL_VIP_POWR_DESC = "/footseen/Nesting/vip/vipDescription.html";
    public static final String URL_NEW_VIP_EXPLAN = "/footseen/Nesting/vip/vipInstruction.html";
    /**
     * Ends in a slash with no file name, so callers that append a page or parameter build on this
     * directory path.
     */
    public static final String URL_BUY_VIP_RECORD = "/footseen/Nesting/vipBuyRecord/";// 最近购买vip
    public static final String URL_DEW = "/footseen/Nesting/recording/dew.html";// 萤石兑换
    public static final String URL_DIAMOND = "/footseen/Nesting/recording/gem.html";// 宝石记录
    public static final String URL_DEW_EXPENSE = "/footseen/Nesting/dew/dewConsum.html";// 萤石消耗
    /**
     * Both this debug entry and the one below are non-final and start with the same path, so
     * either can be reassigned without affecting the other.
     */
    public static String URL_DEBUG_YABO_CHAT_WITH_PAST = "/footseen/article/past.html";// 话题时间线
    public static String URL_YABO_CHAT_WITH_PAST = "/footseen/article/past.html";// 话题时间线
    public static final String URL_USER_RECHARGE = "/footseen/Nesting/recording/money.html";// 用户充值
    public static final String URL_USER_EXPENSE = "/footseen/Nesting/recording/consum.html";// 用户消耗
    public static final String URL_DEW_EXCHANGE_GOLD_FIREFLY = "/footseen/Nesting/dew/exchange.html";// 最新萤石兑换荧火
    public static final String URL_DEW_GOLD_FIREFLY_EXPLAIN = "/footseen/Nesting/dew/goldExplain.html";// 萤石兑换荧火说明
    public static final String URL_EXCHANGE_DRAW = "/footseen/Nesting/dew/exchangeDew.html";// 荧石兑换
    public static final String URL_DEW_RECHARGE = "/footseen/Nesting/dew/devMoney.html";// 荧石充值
    public static final String URL_RANK_GUARD_THIS_MONTH = "/footseen/Nesting/guard/monthList.html";// 本月守护排行
    public static final String URL_RANK_GUARD_LAST_MONTH = "/footseen/Nesting/guard/lastMonthList.html";// 上月守护排行
    public static final String URL_GUARDIAN_HELP_EXPLAN = "/footseen/Nesting/guard/guardExplan.html";// 守护帮助说明
    public static final String URL_MY_GUARDIAN = "/footseen/Nesting/guard/myGuardian.html";// 我的守护
    public static final String URL_GUARDING_ME = "/footseen/Nesting/guard/guardingMe.html";// 守护我的
    public static final String URL_SEND_GEM_BOX_RECORDER = "/footseen/Nesting/box/grabBox.html";// 萤石宝箱-送出
    public static final String URL_RECEIVE_GEM_BOX_RECORDER = "/footseen/Nesting/box/hairBox.html";// 荧石宝箱-收获
    public static final String URL_GEM_BOX_HELP = "/footseen/Nesting/box/boxExplan.html";// 荧石宝箱帮助
    public static final String URL_HEAT_DEGREE_INTRODUCE = "/footseen/Nesting/help/hot.html";// 热度介绍
    public static final String URL_BACKPACK_CONSUME = "/footseen/Nesting/backpack/consume.html";// 背包消耗记录
    public static final String URL_BACKPACK_REVEIVER = "/footseen/Nesting/backpack/receiver.html";// 背包获得记录
    public static final String URL_ZUOJIA_SHOP = "/footseen/Nesting/car/carShop.html";// 座驾商城
    public static final String URL_TURNTABLE_PK_RECORD = "/footseen/Nesting/recording/pk.html";// 转盘pk记录
    public static final String URL_TURNTABLE_GAME_RECORD = "/footseen/Nesting/recording/play.html";// 玩转盘记录
    public static final String URL_TURNTABLE_HELP = "/footseen/Nesting/turn/rule.html";// 转盘帮助
    public static final String URL_MEDAL_STATE = "/footseen/Nesting/medal/index.html"; // 勋章状态

    public static final String URL_MY_LIVING = "/footseen/Nesting/myLive/index.html"; // 我的直播间
    public static final String LOGOFF_ACCOUNT = "/Nesting/logOff/index.html"; // 注销账号
    /**
     * Non-final and under the /vestApp prefix rather than /footseen.
     */
    public static String URL_ANCHOR_LIVE_MANAGE_RULES = "/vestApp/help/index.html"; // 主播间管理规则
}
