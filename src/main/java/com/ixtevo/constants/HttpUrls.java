/*
 * Holds the request paths of the server API as public static String constants on one class, with
 * no methods and no instance state. The values are paths that start with a slash and carry no
 * scheme or host, so a base address has to be put in front of each one before use. Suffixes are
 * mixed: many end in .html, some in .do, and many have none, and nothing here normalizes them.
 * Most fields are final and so are compile-time constants copied into the classes that read them,
 * while three are not final and are read from this class at run time. Several names hold identical
 * strings, and two deprecated fields keep their values.
 */
package com.ixtevo.constants;

/**
 * Only static String fields live here, so callers read them through the class name. Nothing is
 * computed or stored per instance, which makes a path change a one-line edit of the matching
 * constant, followed by recompiling the classes that use the final ones.
 */
public class HttpUrls {

    /*
     * 用于获取一次登录周期内不会改变的全局变量
     */
    public static final String URL_INIT_DATA_AFTER_LOGIN = "/setting/initData";

    /**
     * Under /open with no suffix, unlike the /setting paths around it that end in .html. Keep the
     * exact form when editing, since no code in this class adds or strips suffixes.
     */
    public static final String URL_INIT_CONFIG = "/open/init/config";

    // 获取当前在线的用户
    public static final String URL_GET_ALL_VIEWER = "/live/getRoomOnlineUser.html";
    /**
     * 获取屏幕和主播直播间信息，用于同步数据 应用前台切回后台后调用
     */
    public static final String URL_SYNC_ROOM_DATA = "/live/join/sync/data";

    /**
     * 用户第一次打开 引导进入手机注册时的绑定具体操作
     */
    public static final String URL_BIND_finish = "/user/bindPhone.html";

    /**
     * Under /home with no suffix. The other /home paths further down, the dynamic foot list and
     * the three footSeen query paths, also omit .html.
     */
    public static final String URL_REQUEST_LABEL = "/home/recommend/live/list";

    public static final String URL_HOT_DATA_EXPRESSION = "/setting/expression.html";

    /**
     * Holds the same string as URL_BANNER further down, so both names reach one path. Changing one
     * without the other would split callers that currently send the same request.
     */
    public static final String URL_HOT_DATA_BANNER = "/setting/banner.html";

    /**
     * One of six /vip paths in this class; the other five sit together in the VIP block near
     * URL_BUY_VIP.
     */
    public static final String URL_VIP_INFO = "/vip/getvipinfo.html";

    public static final String URL_UPDATE_GIFT_RESOURCE = "/setting/updatespecialresource.html";

    public static final String URL_LIVE_CONFIG = "/setting/getbitrateconfig.html";//推流用到的几种码率

    /**
     * These four share the /redirect prefix and the WEBVIEW_ name prefix. URL_RICH_LIST_INTRODUCE
     * and URL_CHARM_LIST_INTRODUCE further down also point under /redirect but use the URL_ name
     * prefix, so a search by name prefix alone misses them.
     */
    public static final String WEBVIEW_URL_TO_STRENGTH = "/redirect/fatigue.html"; // 魅力体力等级跳转
    public static final String WEBVIEW_URL_TO_CHARM = "/redirect/charm.html"; // 魅力等级跳转
    public static final String WEBVIEW_URL_TO_SPREAD = "/redirect/spread.html"; //跳转至推广
    public static final String WEBVIEW_URL_TO_SERVICE = "/redirect/concat.html"; // 联系客服跳转地址

    /**
     * No .html suffix, unlike neighbours under /stat such as URL_VIEWER_PLAY_LOG. URL_NORMAL_LOG
     * and URL_SHARE_LOG are further suffix-free /stat paths.
     */
    public static final String URL_ENTER_RECHARGE_RECORD = "/stat/torecharge";
    public static final String URL_EXIT = "/user/loginout.html";
    /**
     * A separate /update path from URL_CHECK_UPDATE, which has no suffix. The two strings differ,
     * so one cannot stand in for the other.
     */
    public static final String URL_UPDATE_SERVER = "/update/server.html";//webview逻辑
    public static final String URL_CHECK_HOT_FIX_PATCH = "/share/hotupdate.html";//检测热更新
    public static final String URL_VIEWER_PLAY_LOG = "/stat/watchstate.html"; // 观众播放失败上报接口
    public static final String COCOS_GET_SMALL_IMAGE = "/yzShow/getSmallImage.html"; // 压缩图片上传转码表情 
    /**
     * Under /payorder, the prefix URL_PAY, URL_PAYPAL_PAY_VERIFY and URL_REFERRER_RECHARGE also
     * use; the last segment is what tells these paths apart.
     */
    public static final String URL_GOOGLE_PAY_AUTHEN = "/payorder/google/notify.html";//谷歌支付校验

    /*
     * 创建房间详细信息
     */
    public static final String MODIFY_ROOM_INFO_URL = "/room/update.html";
    /**
     * Differs from URL_CREATE_ROOM (/bar/createPrivateBar.html), URL_CREATE_LIVE
     * (/room/createnew.html) and URL_CREATE_DIRECT_ROOM (/bar/createCampBar.html). The similar
     * names do not mean the same path, so pick by value.
     */
    public static final String CREATE_ROOM_URL = "/room/create.html";

    /**
     * 房间内查询用户信息
     */
    public static final String GET_ROOM_USERINFO = "/room/user.html";
    
    //隐藏用户资料 
    public static final String GET_ROOM_HIDEUSERINFO = "/room/hideUserInfo.html";

    
    /**
     * 关心功能
     */
    public static final String GET_PEOPLE_WHO_CARE_ME = "/room/likeme.html";//获取关心我的直播间列表
    /**
     * Under /room like GET_PEOPLE_WHO_CARE_ME. URL_ZONE_GET_CARE_ROOM_LIST is a third room list
     * path, /room/getUserLikeList.html.
     */
    public static final String GET_PEOPLE_WHO_CARE_LIST = "/room/likelist.html"; // 获取我关心的房间列表

    /**
     * 获取房间内任务列表
     */
    public static final String GET_ROOM_TASK = "/task/list.html";
    
    /**
     * 获取可分享列表
     */
    public static final String GET_Share_Content = "/task/share.html";
    
    /**
     * 用户完成分享动作后上报
     */
    public static final String DONE_Share = "/task/doneshare.html";
    
    /**
     * 用户完成分享后领取奖励
     */
    public static final String GET_Share_Prize = "/task/prize.html";

    // 推荐主播中搜索页的获取标签接口
    public static final String URL_HOT_SEARCH = "/live/getThemeTags.html";

    /**
     * Under /live, apart from the gift configuration paths under /setting such as
     * URL_HOT_DATA_GIFT and URL_HOT_DATA_GIFT_COUNT.
     */
    public static final String URL_REQUEST_EXCLUSIVE_GIFT = "/live/getGiftList.html";

    // 开播前获取直播间id
    public static final String URL_CREATE_LIVE = "/room/createnew.html";

    public static final String URL_PAY = "/payorder/neworder.html";

    public static final String URL_RESET_PWD = "/user/resetPwd.html"; // 重置密码
    /*
     * 客户端通过服务器进行通知
     */
    public static final String URL_IM_CHAT_NOTIFY = "/imchat/sendchat.html";

    /**
     * URL_UNLIKE_ROOM and URL_MUTILE_CARE_ANCHOR share the /room prefix with this one and differ
     * only in the last segment (unlike.html and likes.html), so a one-letter slip selects another
     * path.
     */
    public static final String URL_LIKE_ROOM = "/room/like.html"; // 关注房间
    
    public static final String URL_MUTILE_CARE_ANCHOR = "/room/likes.html"; // 一键全部关注

    public static final String URL_RECONNECT_ROOM = "/live/reconnect.html"; // live断流重连接口

    /*
    * 礼物
    * desc: 发送礼物
    * */
    public static final String URL_SEND_GIFT = "/gift/send.html";
    /**
     * Under /live, while URL_SEND_GIFT just above is under /gift. The two are separate paths even
     * though they are declared side by side.
     */
    public static final String URL_SEND_LIKE = "/live/sendPraise.html";

    /**
     * Both red packet paths are under /redPacket, as are URL_RED_PACKET_CONFIG and
     * URL_HOT_DATA_GEM_BOX. URL_DIAMOND_RED_PACKET and URL_NEWER_RED_PACKET use /bar instead.
     */
    public static final String URL_SEND_RED_PACKET = "/redPacket/send.html"; // 发送红包
    public static final String URL_GET_RED_PACKET = "/redPacket/receive.html"; // 领取红包

    public static final String URL_OUT_OF_NEARBY = "/user/setShowNearby.html"; // 附近的人屏蔽操作

    /**
     * Under /setting, although the password paths URL_RESET_PWD and URL_CHECK_PWD are under /user.
     */
    public static final String URL_MODIFY_PWD = "/setting/updatecode.html";// 修改密码
    
    public static final String URL_MALL_URL = "/setting/getMallUrl.html";// 进入商城url 


    // 礼物包内查看
    public static String URL_GRT_GIFT_BAG_LIST = "/inventory/getgifts.html";
    /**
     * This field and the one above it are not final, so they are not compile-time constants.
     * Readers fetch the current value from this class at run time, and an assignment anywhere in
     * the program changes what all later readers see.
     */
    public static String URL_GRT_GIFT_BAG_LIST_NEW = "/inventory/getBackpack.html";

    /**
     * Under /inventory with the two bag list paths above. URL_PACKBACK is a different path, under
     * /live/toll.
     */
    public static final String URL_SEND_BAG_GIFT = "/inventory/sendgift.html";

    
    /*
     * 获取IM聊天服务器地址
     */
    public static final String URL_GETTING_IM_IP_AND_PORT = "/sync/scoket.html";

    //好友
    public static final String URL_GET_FRIENDS_URL = "/sync/friend.html"; // 获取好友的完整信息
    /**
     * /sync holds several paths: this one, URL_GET_FRIENDS_URL, URL_SYNC_MY_INFO,
     * URL_SYNC_COMMON_INFO, URL_SYNC_LOOP_BROADCAST and the room message and activity paths below.
     */
    public static final String URL_SYNC_USER_INFO = "/sync/getUser.html"; // 同步好友信息
    public static final String URL_GET_SET_URL = "/friend/set.html"; // 获取用户关系
    public static final String URL_SEARCH_CONTACT = "/user/search.html"; // 搜索联系人
    public static final String URL_MODIFY_MARKNAME = "/friend/upmarkname.html";
    /**
     * The _v2 is part of the file name in the path, while URL_SEND_FRIEND_NEED_GIFT_REQUEST puts
     * its v2 in a separate segment. Neither form is built from the other, so copy each string as
     * it stands.
     */
    public static final String URL_DELETE_FRIEND = "/friend/delete_v2.html";
    public static final String URL_SEND_FRIEND_REQUEST = "/friend/apply.html";
    /**
     * Under /bar, not /friend, although it is declared inside the friend block.
     */
    public static final String URL_CHECK_USER_APPLY = "/bar/checkUserApply.html";
    public static final String URL_SEND_FRIEND_NEED_GIFT_REQUEST = "/friend/apply/v2.html";
    public static final String URL_FRIEND_APPLY = "/friend/applylist.html"; // 获取好友申请
    public static final String URL_HANDLE_FRIEND_APPLY = "/friend/add.html"; // 处理好友申请请求
    public static final String URL_SEARCH_ADD_FRIEND = "/user/searchmore.html"; // 模糊搜索
    public static final String URL_SEND_SMS = "/friend/sendsms.html"; // 发送短信
    public static final String URL_GET_LATEST_ROOM_MESSAGE = "/sync/roommsg.html"; // 获取直播间的最新消息
    public static final String URL_ROOM_ACTIVITIES = "/sync/getActives.html"; // 获取直播间的最新活动信息
    public static final String URL_CONTACTS = "/friend/contacts.html"; // 上传通信录
    public static final String URL_SYNC_COMMON_INFO = "/sync/getalldata.html"; // 拉取通用数据
    /**
     * These two differ only in the passive or driving start of the final segment under /imchat, so
     * they are easy to swap by mistake.
     */
    public static final String URL_RECEIVER_RECEIPT = "/imchat/passiveConfirmSendChat.html";//触发立即领取消息
    public static final String URL_SENDER_RECEIPT = "/imchat/drivingConfirmSendChat.html";//发送者领取礼物
    public static final String URL_FRIEND_UPSMS = "/friend/upsms.html";//更新不再提醒接口
    public static final String URL_GET_USER_CONFIG = "/setting/config.html";//请求用户配置信息
    public static final String URL_VOICE_SIGN_SUGGESTION = "/setting/updateVoiceChat.html";//获取audioTopic语音标签提示列表
    public static final String URL_CHANGE_GROUP = "/friend/upgroup.html";//修改分组
    public static final String URL_UPDATE_FRIEND_MARK = "/friendremark/update.html";

    /**
     * Pairs with URL_EXCHANGE_GEMSTONE_PRICE below the same way URL_DEW_EXCHANGE pairs with
     * URL_DEW_ACCOUNT: one path lives under /user and its companion under /setting.
     */
    public static final String URL_EXCHANGE_GEMSTONE = "/user/exchange.html";   //兑换棵数 
    public static final String URL_EXCHANGE_GEMSTONE_PRICE = "/setting/updateexchangepoints.html";   //钻石兑换到珠宝数目 棵数数据刷新
    /**
     * These /withdraw paths share their prefix with URL_BIND_PHONE further down, which also starts
     * with /withdraw.
     */
    public static final String URL_EXCHANGE_ZHAIBI = "/withdraw/coin.html"; //通过兑换券提现 提现仔币
    public static final String URL_EXCHANGE_ZHAIBOND = "/withdraw/bond.html";   //通过兑换券提现
    public static final String URL_GIFT_MSG_LIST = "/withdraw/bonds.html";    //收到的礼物消息列表
    public static final String URL_RECHARGE_RECORD = "/withdraw/recharge.html";   //充值纪录
    public static final String URL_CONSUME_RECORD = "/withdraw/trade.html";   //消费纪录
    public static final String URL_GIFT_NEWS_RECORD = "/gift/giftrecord.html";  //礼物收到发出纪录
    public static final String URL_DRIVERISREG = "/sync/driverisreg.html"; // 检测是否已经注册
    public static final String URL_TRANSFERFIREFLY = "/user/transfirefly.html";//转账  
    public static final String URL_YABO_ID_LOGIN = "/user/yaboidLogin.html"; // 处理ID登录逻辑
    public static final String URL_CHECK_PWD = "/user/checkPassword.html"; // 点击“查看密码”时再验证密码
    public static final String URL_WITHDRAW_FIREFLY = "/user/getuseraccount.html"; // 获取用户的提现账户信息
    public static final String URL_HOT_DATA_UPDATE_CHECKING = "/setting/settingupdate.html";//进入app的时候，检测是否可以升级App
    /**
     * Shortest of the update paths and without a suffix. Compare URL_UPDATE_SERVER under the same
     * /update prefix and URL_HOT_DATA_UPDATE_CHECKING under /setting.
     */
    public static final String URL_CHECK_UPDATE = "/update/yz";
    public static final String URL_HOT_DATA_ZUOJIA = "/setting/motoring.html";//座驾

    //筛选更新使用到的地址
    public static final String URL_ROOM_FILTER = "/setting/updateFootSeenTag.html";
    /**
     * Both filter paths live under /setting and differ only in the tag name inside the final
     * segment.
     */
    public static final String URL_LIVE_FILTER_TAG = "/setting/updateLiveStartedTag.html";

    /**
     * These four /userManager paths have no suffix, as do URL_CHANGE_AVATAR and
     * URL_USER_RECHARGER_ELEMENT. URL_GET_VIRIFY_STATUS is under /userManager but keeps .html.
     */
    public static final String URL_GET_PUSH_FOLLOW_USER = "/userManager/getUserLikePushList";
    public static final String URL_SET_FOLLOW_USER_PUSH = "/userManager/setUserLikePush";
    public static final String URL_PUSH_CONFIG = "/userManager/getPushConfig";
    public static final String URL_SET_PUSH_CONFIG = "/userManager/changePush";


    //获取服务器图片验证码
    public static final String URL_AWW_BG = "/captcha/slide/get";
    /**
     * Both captcha paths share /captcha/slide and end in get or check, without a suffix.
     */
    public static final String URL_AWW_CHECK = "/captcha/slide/check";
    //忘记密码
    public static final String URL_FORGET_VERIFY_SMS_CODE = "/user/verifyResetcap.html";
    /**
     * URL_FORGET_VERIFY_SMS_CODE and this one form a /user pair ending in Resetcap. The
     * registration pair URL_GET_SMS_CODE and URL_VERIFY_SMS_CODE splits across /account and /user.
     */
    public static final String URL_GET_FIND_PWD_SMS_CODE = "/user/getResetcap.html";
    public static final String URL_INVITE_CHECK = "/user/invcheck.html";
    public static final String URL_INFO_CHANGED = "/user/getInfoChanged.html";

    /**
     * Under /user, while the image and video Oss upload paths that follow use /zone/upload and
     * /upload.
     */
    public static final String URL_OSS_AUTH = "/user/getAliSTS.html";

    //个人与好友关系设置 ---> 免打扰设置、黑名单设置获取
    public static final String URL_BLACK_LIST = "/friend/blacklist.html";

    /**
     * Image upload sits under /zone/upload while the video path below sits directly under /upload,
     * so the two have no common base.
     */
    public static final String URL_OSS_ZONE_IMAGE_UPLOAD = "/zone/upload/imgOss.html";
    public static final String URL_OSS_ZONE_VIDEO_UPLOAD = "/upload/videoOss.html";

    public static final String URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA = "/zone/my/v1.html";
    /**
     * The my and other home page paths differ only in that one segment, and both end in v1.html.
     */
    public static final String URL_ZONE_GET_OTHER_ZONE_HOME_PAGE_DATA = "/zone/other/v1.html";

    public static final String URL_ZONE_PUBLISH_EMOTION = "/zone/setmood.html";
    /**
     * Three blacklist paths under /friend: black.html, cancel/black.html and v2/black.html at
     * URL_ZONE_MARK_BLACK_ALL. URL_BLACK_LIST reads blacklist.html.
     */
    public static final String URL_ZONE_MARK_BLACK_FRIEND = "/friend/black.html";
    public static final String URL_ZONE_CANCEL_MARK_BLACK_FRIEND = "/friend/cancel/black.html";
    public static final String URL_ZONE_GET_USER_FRIEND_LIST = "/friend/friendlist.html";
    /**
     * Same string as URL_MODIFY_MARKNAME in the friend block, so both names resolve to one path.
     */
    public static final String URL_ZONE_UPDATE_REMARK = "/friend/upmarkname.html";
    public static final String URL_ZONE_MARK_BLACK_ALL = "/friend/v2/black.html";

    //标签
    public static final String URL_GET_MOMENT_LABEL = "/setting/updateDynamicLabel.html";

    //微信支付配置
    public static final String URL_GET_WECHAT_CONFIG = "/pay/conf/weixin/yz.do";
    /**
     * .do suffix under /yzcomm, like URL_GET_MSG_CODE2. The other registration paths,
     * URL_REGISTER_V2, URL_REGISTER_IXNETOR and URL_THIRD_REGISTER, end in .html.
     */
    public static final String URL_REGISTER_PLATFORM = "/yzcomm/reg.do";
    public static final String URL_REGISTER_V2 = "/account/phoneRegister.html";
    /**
     * Tabs pad the space before the value and before the comment; the whitespace does not touch
     * the string.
     */
    public static final String URL_GET_MSG_CODE2 =			"/yzcomm/getpw.do";					// 获取验证码    -- 参数为手机号码
    /**
     * No suffix, unlike URL_GET_SMS_CODE_V2 and URL_GET_BIND_SMS_CODE, which sit under /account
     * with .html.
     */
    public static final String URL_GET_SMS_CODE =			"/account/regcap/get";					// 注册获取验证码
    public static final String URL_GET_SMS_CODE_V2 =		"/account/getCapCode.html";					// 获取验证码
    public static final String URL_GET_BIND_SMS_CODE =	"/account/getbindphonecap.html";					// 绑定手机获取验证码
    public static final String URL_VERIFY_SMS_CODE =		"/user/verifyRegcap.html";					// 校验验证码
    public static final String URL_ZONE_EDIT_CULTURE_LIST =		"/user/getCultureList.html";					// 个人信息中的文化水平
    public static final String URL_IXNETOR_LOGIN = "/user/login.html";//登录
    /**
     * Both this and URL_IXNETOR_LOGIN are login paths. This one is under /account/mobile/v2 and has
     * no suffix.
     */
    public static final String URL_IXNETOR_MOBILE_LOGIN = "/account/mobile/v2/login";//登录

    //首页的BANNER接口
    public static final String URL_BANNER = "/setting/banner.html";
    //启动页信息
    public static final String URL_ADVERTISE_PIC = "/setting/splash.html";

    public static final String URL_FLOW_DATA = "/data/statFlowData.html";
    public static final String URL_STATTISTICS = "/data/statistics.html";
    public static final String URL_NEW_DATA = "/home/dynamic/foot/list";
    public static final String URL_UNLIKE_ROOM = "/room/unlike.html";
    
    public static final String URL_NEAR_BY = "/room/nearby.html";
    /**
     * URL_NORMAL_LOG has no suffix and URL_THIRD_NORMAL_LOG ends in .html, though both sit under
     * /stat.
     */
    public static final String URL_NORMAL_LOG = "/stat/log";
    public static final String URL_THIRD_NORMAL_LOG = "/stat/operateLog.html";

    /**
     * Both lookups are under /room rather than /user, and their last segments differ in case
     * style: getCountryCode versus getcitycode.
     */
    public static final String URL_GET_COUNTRYCODE = "/room/getCountryCode.html";
    public static final String URL_GET_ADDRESS = "/room/getcitycode.html";
    public static final String URL_REGISTER_IXNETOR="/user/reg.html";
    public static final String URL_UPDATED_USER_INFO="/user/updateUserData.html";

    //第三方平台登录
    public static final String URL_THIRD_PLAT_LOGIN = "/third/login.html";
    /**
     * The auth code and password check paths in this block use a different prefix from /third, so
     * prefix searches for /third miss them.
     */
    public static final String URL_GET_THIRD_BIND_INFO = "/third/getaccount.html";
    public static final String URL_GET_THIRD_AUTH_CODE = "/qq/checkTel.html";
    public static final String URL_GET_THIRD_CHECK_PWD = "/qq/checkpwd.html";
    public static final String URL_BIND_THIRD_LOGIN = "/third/bindaccount.html";
    /**
     * The v2 login is under /account while URL_THIRD_PLAT_LOGIN stays under /third; both remain
     * separate constants.
     */
    public static final String URL_THIRD_PLAT_LOGIN_V2 = "/account/thirdLogin.html";
    public static final String URL_THIRD_REGISTER = "/third/reg.html";
    public static final String URL_AFTER_REGISTER_MODIFY_INFO = "/user/modifyInfo.html";
    public static final String URL_COMPLETE_REGISTER = "/index/completeRegistration.html";
    public static final String URL_BINDINGACCOUNT = "/third/bindYabo.html";

    /**
     * 第三方支付：支付宝
     * 1、获取配置
     * 2、轮询服务器，获取充值结果
     */
    public static final String URL_GET_ALIPAY_CONFIG = "/pay/conf/alipay.do";
    /**
     * Under /order with .do, the same suffix style as URL_GET_ALIPAY_CONFIG above it.
     */
    public static final String URL_RECHARGE_ORDER_QUERY = "/order/query.do";

    /**
     * 个人首页共有的功能
     */
    public static final String URL_ZONE_GET_GIFT_LIST = "/gift/usergift.html";     //获取个人信息中礼物列表
    /**
     * Differs from URL_ZONE_GET_GIFT_LIST only by the get at the start of the last segment, so the
     * two are easy to confuse.
     */
    public static final String URL_ZONE_SELL_GIFT_LIST = "/gift/getusergift.html";  //获取可出售的礼物列表
    public static final String URL_ZONE_SELL_GIFT = "/gift/sell.html";              //出售礼物
    public static final String URL_ZONE_GET_MOTORING = "/motoring/getmotoring.html";//获取坐驾列表
    /**
     * Buy and equip here are /motoring paths. The warehouse, store and change paths just below use
     * /zone and /share instead.
     */
    public static final String URL_ZONE_BUY_MOTORING = "/motoring/buy.html";
    public static final String URL_ZONE_EQUIP_MOTORING = "/motoring/equip.html";
    public static final String URL_ZUOJIA_WAREHOSUE = "/zone/vehicle.html";         //获取座驾仓库
    public static final String URL_ZUOJIA_STORE = "/share/store.html";              //座驾商店
    /**
     * URL_ZONE_EQUIP_MOTORING above is a separate path for a similar name; choose by the path
     * value.
     */
    public static final String URL_ZUOJIA_EQUIP = "/zone/changevehicle.html";       //更换座驾
    public static final String URL_ZONE_BASE_USER = "/zone/base/user.html";         //Zone个人基本信息接口
    public static final String URL_ZONE_GET_FENSI_LIST = "/zone/follow.html";       //获取粉丝列表
    /**
     * No suffix. With URL_USER_INFORM_OPTIONS it forms a /user/inform pair, while
     * URL_REPORT_DYNAMIC uses /dynamic/inform.
     */
    public static final String URL_REPORT_USER = "/user/inform/report";
    public static final String URL_ZONE_PRAISE = "/zone/praise.html";               //赞接口
    public static final String URL_ZONE_PRAISE_LIST = "/zone/praiselist.html";      //赞列表
    public static final String URL_HOME_TAG = "/setting/dynamic/tag/resource";
    public static final String URL_GET_ZONE_GIFT_LIST = "/zone/showGifts.html";               //礼物列表
    public static final String URL_ZONE_UPDATE_USER_NICKNAME = "/user/upnickname.html"; // 更改昵称
    public static final String URL_ZONE_UPDATE_USER_SEX = "/user/upsex.html"; // 更改个人信息-性别
    public static final String URL_ZONE_UPDATE_USER_INFO = "/user/upuserinfo.html"; // 更改个人信息-签名、文化水平、省份
    /**
     * Under /zone, while the three update paths just above are under /user.
     */
    public static final String URL_UPADTE_USER_ZONE_INFO = "/zone/updateinfo.html";//修改用户基本信息
    public static final String URL_ZONE_SET_HEADER_IMAG = "/zone/setting/img/face.html";//修改为用户指定封面
    /**
     * This and URL_ZONE_UPLOAD_PIC hold the same string. URL_UPLOAD_IMG further down is a shorter,
     * separate /upload path.
     */
    public static final String URL_ZONE_UPLOAD_PHOTO = "/zone/upload/img.html";
    public static final String URL_ZONE_UPLOAD_PIC = "/zone/upload/img.html";
    /**
     * Video upload under /upload with .html; URL_OSS_ZONE_VIDEO_UPLOAD is the separate Oss path.
     */
    public static final String URL_ZONE_UPLOAD_VIDE = "/upload/video.html";
    public static final String URL_ZONE_DELETE_IMAGE = "/zone/delete/img.html";
    public static final String URL_ZONE_EXTRA_DATA = "/zone/zonedata.html";
    public static final String URL_GET_GURADS_LIST = "/zone/showGuards.html";

    /**
     * Tag:appstore提审弹框提示
     */
    public static final String URL_APP_STORE_REVIEW = "/data/appStoreReview";
    /**
     * Under /live/toll like most of the ticket paths further down, and like them it has no suffix.
     */
    public static final String URL_PACKBACK = "/live/toll/backpack/get";
    public static final String URL_REQUEST_VERIFIED = "/chatWith/applyUnicastAuth.html";//认证接口
    public static final String URL_BUY_LIVE_TICKET = "/live/toll/ticket/buy";//购买付费直播
    public static final String URL_GET_ZONE_HONOR_TITLE = "/zone/titles.html";//获取头衔列表
    public static final String URL_CHANGE_ZONE_TITLES = "/zone/changetitles.html";//更换头衔
    public static final String URL_GET_ZONE_VIDEO_AUDIO = "/zone/getMedias.html";//获取视频集合
    public static final String URL_DELETE_MEDIA_DATA = "/zone/delMedia.html";//删除视频或语音
    public static final String URL_COMMON_CONTENT_CONFIG = "/setting/commonContentConfig";
    /**
     * Not final, so unlike URL_COMMON_CONTENT_CONFIG above it, its value is read from this class
     * at run time and can be reassigned.
     */
    public static String URL_THEME_RESOURCE_LIST = "/setting/updatecommonconfig.html";
    public static final String URL_INDEX_START_PAGE = "/index/startPage";//app首页获取多个活动图

    //设置或取消管理员
    public static final String URL_SET_ROOM_MANAGER = "/live/inviteControl.html";

    //获取房间管理员列表
    public static final String URL_GET_MANAGER_LIST = "/room/getLiveControl.html";

    //辞去管理员
    public static final String URL_CANCEL_MANAGER = "/live/cancelControl.html";


    /***************************************************获取公会************************************************************/
    public static final String URL_GET_FAMILY_LIST = "/family/list.html";

    //公会详情页
    public static final String URL_FAMILY_DETAIL_PAGE = "/family/familydetail.html";

    //公会排行界面
    public static final String URL_FAMILY_RANK_LIST = "/family/familyrank.html";


    /*****************************排行榜相关接口******************************************************************************************************/
    //魅力周排行榜
    public static final String URL_CHARM_RANK_WEEK_LIST = "/rank/charmweek.html";

    //排行榜整点榜
    public static final String URL_RANK_YINGHUO_HOUR = "/rank/charmhour.html";
    public static final String URL_RANK_BAOSHI_HOUR = "/rank/richhour.html";

    //排行榜日榜
    public static final String URL_RICH_RANK_DAY_LIST = "/rank/dayrich.html";


    //获取在线排行榜
    public static final String URL_GET_ONLINE_TIME_RANK_LIST = "/rank/expnear.html";
    /**
     * URL_GET_ONLINE_TIME_RANK_LIST above and URL_RANK_MY_ONLINE_NEAR further down also sit under
     * /rank, with endings that finish in near.
     */
    public static final String URL_GET_ONLINE_TIME_LEVEL_AND_RANK_LIST = "/rank/exp.html";
    //魅力月排行榜
    public static final String URL_RANK_CHARM_MONTH = "/rank/charmMonth.html";
    //富豪月排行榜
    public static final String URL_RICH_RANK_MONTH_LIST = "/rank/richMonth.html";
    //签到
    public static final String URL_SIGN_LIST = "/task/getCheckInData.html";
    /**
     * Sign-in and notice state paths share /task with URL_SIGN_LIST above and differ only in the
     * last segment.
     */
    public static final String URL_ACTION_SIGN = "/task/inReceive.html";
    public static final String URL_SET_CHECKIN_STATE = "/task/setCheckInState.html";
    public static final String URL_TASK_NOTICE_STATE = "/task/setTaskNoticeState.html";

    /**
     * This path and URL_SET_GAME_SWITCH are /personal paths without a suffix, while
     * URL_GET_CHAT_BOTTLE_STATUS and its neighbours under /personal end in .html.
     */
    public static final String URL_SPEED_SURVEY = "/personal/speedSurvey";

    /**
     * Both game paths are under /room without a suffix, like URL_LIVE_GAME_LIST.
     */
    public static final String URL_ROOM_GAME = "/room/gameType";
    public static final String URL_GAME_ENTRANCE = "/room/gameEntrance";

    /**
     * Not the same as URL_GET_RECONMMEND_ANCHOR (/room/recommend.html) or URL_GET_RECOMMEND_ANCHOR
     * (/user/recommend/getList), despite the near-identical names.
     */
    public static final String URL_RECOMMEND_ANCHOR = "/family/recommend.html";

    //VIP
    public static final String URL_VIP_INIT = "/vip/loadVipMsg.html";
    /**
     * The VIP block holds five /vip paths; URL_VIP_INFO near the top is the sixth, so a search by
     * prefix finds all of them.
     */
    public static final String URL_VIP_POWER_DESC = "/vip/vipDescription.html";
    public static final String URL_VIP_PRICE = "/vip/updateviporder.html";
    public static final String URL_BUY_VIP = "/vip/buyvip.html";
    public static final String URL_VIP_CANCLE_MONTH = "/vip/cancelrenewal.html";

    //守护
    public static final String URL_BE_GUARDIAN_INFO = "/guard/loadGuardMsg.html";
    /**
     * Both guard paths are under /guard, as is URL_GET_ROOM_GUARDIAN further down.
     * URL_RANK_PROTECT is /rank/guard.html instead.
     */
    public static final String URL_BE_GUARDIAN = "/guard/openGuard.html";

    /**
     * Differs from URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD_INFO, which also ends in getdata.html
     * but under /user/award.
     */
    public static final String URL_GET_TOP_ONE = "/task/getdata.html";

    public static final String URL_ZONE_GET_CARE_ROOM_LIST = "/room/getUserLikeList.html";
    public static final String URL_GET_RECONMMEND_ANCHOR = "/room/recommend.html";

    public static final String URL_AGREE_ZHAI_INVITE = "/bar/campInviteAgree.html";//同意加入组织
    /**
     * Under /bar. URL_CREATE_DIRECT_ROOM is another /bar create path, and CREATE_ROOM_URL is under
     * /room.
     */
    public static final String URL_CREATE_ROOM = "/bar/createPrivateBar.html";  //创建房间

    /*****************************************************新加接口*************************************************************************************/
    public static final String URL_GET_BAR_SOCK_ADDR = "/room/enter.html";//用户进入房间接口

    /**
     * Carries a v2 segment, while URL_EXIT_ROOM does not and URL_GET_BAR_SOCK_ADDR above is
     * /room/enter.html.
     */
    public static final String URL_ENTER_ROOM = "/live/v2/enterRoom.html";            // 进入直播间
    public static final String URL_EXIT_ROOM = "/live/exitRoom.html";                // 退出直播间
    public static final String URL_SEND_MSG = "/live/sendSpeak.html";                // 发送聊天内容
    public static final String URL_SEND_GIFT_IM = "/gift/sendIm.html";              // 直播间发送礼物
    /**
     * Gift sending is spread over several prefixes, including /gift/send.html, /gift/sendIm.html,
     * /inventory/sendgift.html and this /chatWith path.
     */
    public static final String URL_SEND_GIFT_SINGLE_LIVE = "/chatWith/sendgift.html";        // 单聊直播间发送礼物

    public static final String URL_HOT_DATA_GIFT = "/setting/gift.html";
    public static final String URL_HOT_DATA_RECHARGE = "/setting/recharge.html";

    public static final String URL_HOT_DATA_LEVEL = "/setting/updateuserlevel.html";//等级配置表更新

    /**
     * desc: 直播间表情
     */
    public static final String URL_HOT_DATA_YAN_WEN_ZI = "/setting/emoticon.html";

    /**
     * desc: 字段action
     */
    public static final String URL_HOT_DATA_ACTION = "/setting/action.html";



    //直播间配置
    public static final String URL_HOT_DATA_SINGLE_CHAT_GIFT = "/setting/chatgift.html";//单聊直播间礼物配置
    public static final String URL_UPDATELIVECHAT = "/setting/updatelivechat.html";

    public static final String URL_DIAMOND_RED_PACKET = "/bar/diamondBonus.html";//钻石红包


    public static final String URL_DEW_ACCOUNT = "/setting/updateexchangechip.html";//珠宝->棵金额
    public static final String URL_DEW_EXCHANGE = "/user/exchangechip.html";//珠宝兑换成棵

    /**
     * No /dynamic path in this class has a suffix, including the topic, notify, recommend, follow,
     * censor and inform paths below.
     */
    public static final String URL_DYNAMIC_TOPIC_BUY = "/dynamic/topic/buy";


    /******************************************* 私聊系统私聊 *************************************************/
    public static final String URL_GET_CHAT_ODER_RESULT = "/imchat/getUnicastOrderResult.html";
    /**
     * These two sit under /chatWith, while the order result path above and the send paths below
     * are under /imchat.
     */
    public static final String URL_PRE_ORDRDER = "/chatWith/addCallOrder.html";
    public static final String URL_QUERY_ORDRDER = "/chatWith/checkIsCall.html";
    public static final String URL_ADD_SEND_CHAT = "/imchat/addSendChat.html";
    public static final String URL_UNUSUAL_SEND = "/imchat/unusualSend.html";
    public static final String URL_GET_INTIMACY = "/imchat/getUnicastIntimacy.html";

    //私密直播间相关接口
    public static final String URL_PRIVATE_LIVE_PRICES_LIST = "/chatWith/unicastPriceList.html";
    /**
     * Private live creation and checking are under /room, and the price and switch settings are
     * under /chatWith.
     */
    public static final String URL_CREATE_SINGLE_PRIVATE_LIVE = "/room/privatelive.html";
    public static final String URL_IS_PRIVATE_LIVE = "/room/isprivatelive.html";
    public static final String URL_SET_SINGLE_LIVE_PRICE = "/chatWith/setUnicastPrice.html";
    public static final String URL_SET_SINGLE_LIVE_SWITCH = "/chatWith/setUnicastSwitch.html";
    public static final String URL_SINGLEA_LIVE_GET_DATA_BY_TYPE = "/chatWith/getList.html";
    public static final String URL_ANCHOR_STATE_CHANGE = "/live/changeLiveState.html";
    public static final String URL_ANSWER_CALL = "/chatWith/answerCall.html";
    /**
     * Unlike URL_ANSWER_CALL and the caller and called info paths, this one carries a v2 segment.
     */
    public static final String URL_END_CALL = "/chatWith/v2/endCall.html";
    public static final String URL_CALLED_CALL_INFO = "/chatWith/getCalled.html";
    public static final String URL_SENDER_CALL_INFO = "/chatWith/getCaller.html";


    /**
     * Under /bar although the paths around it are /camp; URL_CAMP_INVITE_LIST ends in the same
     * campInviteBarList.html under /camp.
     */
    public static final String URL_GET_ENTER_ZHAI_LIST = "/bar/campInviteBarList.html";
    public static final String URL_GET_JOINED_ZHAI_LIST = "/camp/getUserCamp.html";
    public static final String URL_ALLOCATE_ZHAI_GOLD_TO_OTHER_BOSS = "/camp/allocat.html";
    public static final String URL_CAMP_INVITE_LIST = "/camp/campInviteBarList.html";
    public static final String URL_CREATE_ZHAI = "/camp/createCamp.html";
    public static final String URL_SET_OTHER_BOSS = "/camp/setOtherBoss.html";
    public static final String URL_DELETE_OTHER_BOSS = "/camp/delOtherBoss.html";

    //分配捐赠记录
    public static final String  URL_GET_ZHAI_GOLD_ALLOCATION = "/camp/allocationList.html";
    /**
     * Allocation, add and del records share /camp and differ only in the last segment.
     */
    public static final String  URL_GET_ZHAI_GOLD_ADD_RECORD= "/camp/recordAdd.html";
    public static final String  URL_GET_ZHAI_GOLD_DEL_RECORD= "/camp/recordDel.html";

    //获取组织下的组员列表
    public static final String URL_GET_ZHAI_MEMBER_LIST = "/camp/getCampUserList.html";
    public static final String URL_UPDATE_BAR_FACE = "/bar/updBarFaceimg.html";//设置头像

    public static final String URL_SCHOOL_SEARCH= "/school/search.html";//搜索学校
    public static final String URL_UPDATE_SCHOOL= "/user/updateschool.html";//设置自己的学校


    public static final String URL_HOT_DATA_GIFT_COUNT = "/setting/giftcount.html";

    /**
     * Sell and buy each come as a /user/chip path and a /setting/exchange/chip path, all without a
     * suffix; the buy pair follows.
     */
    public static final String URL_DEW_SELL = "/user/chip/sell";
    public static final String URL_DEW_SELL_EXCHANGE = "/setting/exchange/chip/sell";

    public static final String URL_DEW_BUY = "/user/chip/buy";
    public static final String URL_DEW_BUY_EXCHANE = "/setting/exchange/chip/buy";

    public static final String URL_ZHAIQUAN_EXCHANGE_DIAMOND = "/user/exchangediamond.html";


    //设置或取消厅管理
    public static final String URL_SET_BAR_MEMBER_POST = "/bar/setPost.html";

    /*****************************会话举报********************************/
    public static final String URL_REPORT_BAR = "/user/userexpose.html";
    /**
     * Gift recall spans this /live/recycle path and the /live/retract and /gift/retract paths
     * further down.
     */
    public static final String URL_REDO_GIFT = "/live/recycle/already/gift"; //收回礼物接口
    public static final String URL_GIFT_NEWS = "/live/new/gift/get"; //悬浮球礼物消息列表
    public static final String URL_SEND_GETUI_CID = "/push/report/pushCid";
    public static final String URL_GET_INTIMACY_SHARE_LIST = "/followFriend/getShareFollowUserList.html";
    /**
     * Holds the same string as URL_RECOMMEND_REGISTER, so both names resolve to one path.
     */
    public static final String URL_GET_RECOMMEND_ANCHOR = "/user/recommend/getList";
    /**
     * Under /game/luckyRoulette with the other wheel paths in the turntable block further down.
     */
    public final static  String URL_SET_PRICE_AND_OPEN_GAME = "/game/luckyRoulette/startBet";
    public static final String URL_GET_SUCCESSDATA = "/index/getSuccessRecommendResult.html";//注册之后获取推送数据

    public static final String URL_RICH_LIST_WEEK = "/rank/richweek.html";//财富周榜
    public static final String URL_CHARM_LIST_YESTERDAY = "/rank/ytdcharm.html";//魅力前一天榜单
    public static final String URL_FANS_LIST_WEEK = "/rank/followeek.html";//粉丝周榜

    /*************************绑定手机******************************/
    public static final String URL_BIND_PHONE = "/withdraw/phone/readybind.html?";                           // 提现绑定手机
    /**
     * URL_BIND_PHONE above ends with a question mark, so text appended to it lands straight in the
     * query string. This V2 path has no such ending, so joining parameters to it needs its own
     * separator.
     */
    public static final String URL_BIND_PHONE_V2 = "/account/bindphone.html";                           // 提现绑定手机
    
    public static final String URL_SHARE_RANK_LIST = "/rank/share.html"; // 分享排行榜
    public static final String URL_SEARCH_INTIMACY_FRIEND = "/followFriend/searchmore.html"; // 模糊搜索
    public static final String URL_SHARE_SPREAD_NUM = "/rank/sharecount.html";
    
    public static final String URL_REQUEST_MOTORING_RESOURCE = "/setting/updateMotoring.html";// 字段motoring

    public static final String URL_UP_LIVE_SPEED_LOG = "/stat/pushrate.html";

    //分享获取奖励
    public static final String URL_ACQUIRE_COIN_GET_SHARE_AWARD = "/user/award/getaward.html";

    public static final String URL_SYNC_LOOP_BROADCAST = "/sync/radio.html";
    
    public static final String URL_AWARD_FRIEND_INFO = "/user/award/info.html";
    /**
     * Same string as GET_Share_Prize near the top, so both names lead to /task/prize.html.
     */
    public static final String URL_ACQUIRE_COIN_GET_AWARD = "/task/prize.html"; // 给予任务奖励
    /**
     * The three gift list configuration paths differ only in the middle of the last segment:
     * chatwithgift, livegift and chatgift.
     */
    public static final String URL_REQUEST_SINGLE_LIVE_GIFT_LIST = "/setting/updatechatwithgift.html"; // 私聊直播送礼界面礼物栏显示配置表
    public static final String URL_REQUEST_LIVE_GIFT_LIST = "/setting/updatelivegift.html";
    public static final String URL_REQUEST_SINGLE_CHAT_GIFT_LIST = "/setting/updatechatgift.html";
    
    public static final String URL_ACQUIRE_COIN_TASK_INFO = "/task/info.html";
    
    public static final String URL_TASK_RECEIVE = "/task/receive.html";
    
    /**
     * Area list and area rank are both under /rank; arealist.html and area.html are separate
     * paths.
     */
    public static final String URL_AREA_LIST = "/rank/arealist.html";
    public static final String URL_AREA_RANK_LIST = "/rank/area.html";//地区排行榜
    public static final String URL_ACQUIRE_COIN_SHARE_LIST = "/user/award/getlist.html";
    public static final String URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD = "/user/award/getprize.html";
    public static final String URL_ACQUIRE_COIN_REPAY_FRIEND = "/user/award/aklduser.html";
    public static final String URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD_INFO = "/user/award/getdata.html";
    /**
     * Camp invite paths: this one ends in inviteBar.html, the next in inviteBarList.html, and
     * URL_CAMP_INVITE_LIST in campInviteBarList.html.
     */
    public static final String URL_INVITE_ROOM_JOIN_ZHAI = "/camp/inviteBar.html";
    public static final String URL_INVITE_ZHAI_BAR = "/camp/inviteBarList.html";
    public static final String URL_GET_RECOMMEND_ZHAI_LIST = "/camp/getCampList.html";

    /*************************************************************第三方绑定 *****************************/
    public static final String URL_ZHIMA_URL = "/third/ali/auth/getAuthUrl.html";//获取认证地址
    /**
     * The auth and bind paths in this block share one /third prefix and end in .html.
     */
    public static final String URL_ZHIMA_AUTH_CHECK = "/third/ali/auth/checkAuth.html";//认证结果验证
    public static final String URL_ALI_LOGIN = "/third/ali/bind/param.html";//绑定参数获取
    public static final String URL_ALI_VERIFY  = "/third/ali/bind/result.html";//绑定结果验证

    public static final String URL_TEST_XIABO = "/mgr/stop.html";
    /**
     * Medal paths sit under /medal. wear and cancelWear differ only by the cancel prefix.
     */
    public static final String URL_MY_MEDEL_LIST = "/medal/list.html";//我的勋章列表
    public static final String URL_GET_MEDAL_DETAIL = "/medal/inDetail.html";
    public static final String URL_AlREADY_HAVE_MEDAL = "/medal/getAlreadyHaveList.html";
    public static final String URL_AlREADY_WORN_MEDAL = "/medal/getAlreadyWornList.html";
    public static final String URL_WEAR_MEDAL = "/medal/wear.html";//佩戴勋章
    public static final String URL_CANEL_WEAR_MEDAL = "/medal/cancelWear.html";//取消佩戴勋章

    public static final String URL_CALL_CONSUME = "/chatWith/callConsume.html";//开启计时
    public static final String URL_SEND_SINGLE_LIVE_COMMENT = "/chatWith/sendcomment.html";//发送评价
    public static final String URL_ANCHOR_SINGLE_LIVE_COMMENT_RECORD = "/chatWith/getUsersComment.html";//主播单聊直播间用户评价记录
    public static final String URL_ANCHOR_SINGLE_LIVE_COMMENT_DETAILS = "/chatWith/commentLevel.html";//评价记录详情
    public static final String URL_BARRAGE_CARD_INFO = "/live/getBarrageCard.html";
    public static final String URL_DYNAMIC_NOTIFY_COMMENT = "/dynamic/notify/comment/get";
    public static final String URL_DYNAMIC_TOPIC_UP = "/dynamic/topic/up";
    public static final String URL_DYNAMIC_CHANGE_ICON = "/setting/button.html";

    public static final String URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST = "/chatWith/getcallrecord.html";

    public static final String URL_GET_SINGLE_LIVE_SUER_SETTING_DATA = "/chatWith/getConfig.html";
    public static final String URL_SET_SINGLE_LIVE_CONFIG = "/chatWith/setting.html";
    public static final String URL_APPLY_OFFICIAL_AUTH = "/chatWith/applyOfficialAuth.html";

    public static final String URL_DDYNAMIC_LABEL_LIST = "/dynamic/topic/label/list";
    
    public static final String URL_GET_ROOM_GUARDIAN = "/guard/getRoomGuarders.html";
    
    /**
     * Differs from URL_RANK_LANG (/rank/getRankLang.html) by the i18n segment; both are kept as
     * separate constants.
     */
    public static final String URL_RANK_LANG_NEW = "/rank/i18n/getRankLang.html";
    
    public static final String URL_PAYPAL_PAY_VERIFY = "/payorder/paypal/verify.html";//PayPal支付结果验证
    public static final String URL_REFERRER_RECHARGE = "/payorder/recommend.html";
    public static final String URL_GET_MY_ZAHIBAR_HISTORY = "/room/history.html";
    public static final String URL_COUNTRY_SHOW = "/room/getCountryShow.html";//官方推荐
    public static final String REQUEST_HOME_LIKE_LIST = "/room/getHomeLikeList.html";//获取首页主播
    
    /**
     * Recommend and follow lists are under /dynamic, while the share, like and photo lists are
     * under /zone/dynamic, and none has a suffix.
     */
    public static final String URL_DYNAMIC_RECOMMEND_LIST = "/dynamic/recommend/list";
    public static final String URL_DYNAMIC_SHARE_LIST = "/zone/dynamic/share/getList";
    public static final String URL_DYNAMIC_LIKE_LIST = "/zone/dynamic/up/getList";
    public static final String URL_DYNAMIC_PHOTO_LIST = "/zone/dynamic/album/getList";
    public static final String URL_DYNAMIC_FOLLOW_LIST = "/dynamic/follow/list";
    public static final String URL_MOMENT_LIST = "/home/footSeen/queryDynamicList";
    public static final String URL_OPEN_APP_GET_MOMENT_LIST = "/dynamic/recommend/topicIds";

    public static final String URL_UPLOAD_REAL_NAME_PHOTO = "/user/rnanew.html";
    public final static String URL_UPLOAD_AUTHFACE = "/chatWith/upload/authFace";
    public static final String URL_RICH_LIST_INTRODUCE = "/redirect/richrank.html";
    public static final String URL_CHARM_LIST_INTRODUCE = "/redirect/charmrank.html";
    
    public static final String URL_REAL_NAME_APPROVE_THIRD_TYPE = "/user/checkthirdauth.html";
    public static final String URL_REAL_NAME_APPROVE_SUBMIT_VERIFY_INFO = "/user/checksubinfo.html";
    public static final String URL_REAL_NAME_APPROVE_PHONE_VERIFICATION_CODE = "/user/obtainauthcode.html";
    /**
     * Under /userManager but with .html, unlike the suffix-free /userManager paths.
     */
    public final static String URL_GET_VIRIFY_STATUS = "/userManager/getFaceAuthStatus.html";
    /**
     * Wheel paths split across this startRun, the overRun in the turntable block, and
     * URL_SET_PRICE_AND_OPEN_GAME with startBet.
     */
    public static final String URL_START_THIS_ROUND_TURNTABLE = "/game/luckyRoulette/startRun";
    public static final String URL_START_LIVE_CONFIG="/setting/start/live/config";
    
    public static final String URL_USER_VERIFY = "/user/getUserAuths.html";
    public static final String URL_IDENTITY_CHECKTYPE = "/user/checkDataFormat.html"; //公民身份信息校验类型
    public static final String URL_CHECKAUTHSTATE = "/user/checkAuthState.html";
    /**
     * Under /room, although the auth checks just above are under /user.
     */
    public static final String URL_ROOM_CHECKAUTH_PHONE_AND_REAL_NAME_APPROVE = "/room/checkAuth.html";
    public static final String URL_BIND_CODE = "/user/getBindCap.html";

    public static final String URL_REGISTER_RECOMMEND = "/rank/getRecommend.html";

    public static final String URL_FOLLOW_LIST = "/followFriend/getFollowList.html";
    
    public final static String URL_CALL_IS_END = "/chatWith/checkcallisend.html";

    public static final String URL_FIRST_CHARGE= "/firstcharge/info.html";
    public static final String URL_FIRST_CHARGE_ORDER_APPLY= "/firstcharge/recharge.html";

    /**
     * No suffix, like URL_HOME_TAG, which is also under /setting/dynamic.
     */
    public final static String URL_LANGUAGE_RESOURCE = "/setting/dynamic/language/resource";

    public final static String URL_PUSH_REACH_STATISTICS = "/data/push.html";

    public final static String URL_USER_RIGHT_INFO = "/live/syncRightResult";//字段syncRight

    public static final String URL_SEND_FCM_GETUI_LOG = "/stat/clickPushMsg/log";
    public static final String URL_SENF_FCM_TOKEN = "/user/addUpdateFcmToken.html";
    
    public final static String URL_USER_RECHARGER_ELEMENT = "/userManager/recharge/queryElement";

    public static final String URL_BEHAVIOR_LOG = "/stat/behavior/log";
    public static final String URL_SHARE_LOG = "/stat/share";

    public static final String URL_HOT_DATA_MOOD = "/setting/mood.html";//心情
    public static final String URL_RECOMMEND_REGISTER = "/user/recommend/getList";
    public static final String URL_ShenHeLog = "/open/android/collect/data";

    //代理商用户绑定
    public static final String URL_BINDAGENT = "/user/bindagent.html";
    public static final String URL_GET_GENTINFO = "/user/getagentinfo.html";

    /************************转盘游戏***********************/
    public final static String URL_ENTER_ROOM_GET_TURNTABLE_MSG = "/live/game/syncStage";
    /**
     * The luckyRoulette paths share /game/luckyRoulette without a suffix, while
     * URL_ENTER_ROOM_GET_TURNTABLE_MSG uses /live/game and URL_CHIP_GIFT_BOARDCAST uses /sync with
     * .html.
     */
    public final static String URL_GET_GAME_PRICE_LIST = "/game/luckyRoulette/betTypeList";
    public final static String URL_CHIP_GIFT_BOARDCAST = "/sync/giftradiopanel.html";
    public final static String URL_JOIN_TURNTABLE_GAME = "/game/luckyRoulette/joinBet";
    public final static String URL_GET_TURNTABLE_PRICE_MSG = "/game/luckyRoulette/getStagePool";
    public final static String URL_END_TURNTABLE_GAME = "/game/luckyRoulette/overRun";
    public static final String URL_SET_GAME_SWITCH = "/personal/liveGame/switch/set";

    public final static String URL_FEES_RATIO = "/chatWith/feesRatio.html";
    public final static String URL_CHECK_CAN_CALL = "/chatWith/callQualifications.html";//视频通话前请求

    public final static String URL_GIFT_SEND_NUMBER = "/gift/sendNum.html";//礼物连击设置
    public static final String URL_ASK_FOR_GIFT = "/gift/seek.html";

    /**
     * PK paths sit under /pk with .html, except URL_PK_RANK_LIST, which is under /rank.
     */
    public static final String URL_PK_INSTRUCTION = "/pk/ruleinfo.html";
    public static final String URL_PK_START = "/pk/startpk.html";
    public static final String URL_PK_TYPE = "/pk/livetype.html";
    /**
     * Cancel matching, start matching and stop are three separate paths: cancelpk, pondpk and
     * stop.
     */
    public static final String URL_PK_CANCEL_MATCHING = "/pk/cancelpk.html";
    public static final String URL_PK_INVITE = "/pk/invite.html";
    public static final String URL_PK_LIST = "/pk/pklist.html";
    public static final String URL_PK_ONE_MORE = "/pk/oncemore.html";
    public static final String URL_PK_RANK_LIST = "/rank/pkRank.html";
    public static final String URL_PK_RECORDER = "/pk/history.html";
    public static final String URL_PK_REPLY = "/pk/pkreply.html";
    public static final String URL_PK_ROOM_INFO = "/pk/roompkinfo.html";
    public static final String URL_PK_SETTING = "/pk/pkconfig.html";
    public static final String URL_PK_SETTING_INFO = "/pk/pkconfiginfo.html";
    public static final String URL_PK_START_MATCHING = "/pk/pondpk.html";
    public static final String URL_PK_STOP = "/pk/stop.html";
    public static final String URL_IN_PK_FINISH = "/pk/nextstep.html";

    public final static String URL_CHECK_USER_WALLET = "/chatWith/checkCall.html";
    public final static String URL_HOME_PAGE_HOT_SINGLE_LIVE_LIST = "/home/footSeen/queryUnicastList";
    public final static String URL_MOMENT_POST_ENABLE = "/dynamic/censor/viewPurview";

    public final static String URL_EDIT_UPLOAD_PHOTO = "/zone/upload/face.html";//编辑页头像上传

    public final static String URL_EDIT_UPLOAD_FAMILY_LOGO = "/family/uploadProfile.html";//更换家族Logo接口

    public final static String URL_APPLY_JOIN_BAR = "/bar/applyJoinBar.html";

    public static final String URL_MY_IINFO_PAGE  = "/zone/own_v3.html";
    /**
     * Search paths carry a v1 segment and no suffix, while the keyword pair below uses /user with
     * .html.
     */
    public static final String URL_SEARCH_USER = "/search/v1/user";
    public static final String URL_SEARCH_MOMENTS = "/search/v1/dynamic";
    public static final String URL_WATCH_RECORD = "/user/getSearchKeyword.html";
    public static final String URL_CLEAR_WATCH_RECORD = "/user/clearSearchKeyword.html";

    public static final String URL_SEX_CONF = "/user/getGenderList.html";

    // home page
    public static final String REQUEST_HOMEPAGE_HOUSE = "/room/home.html";  // 首页直播间一级列表
    public static final String REQUEST_HOUSE_LIST_BY_TYPE = "/room/getRoomList.html";  // 首页直播间二级列表
    public static final String URL_THEME_LIVE_LIST = "/room/getThemeLives.html";
    
    /**
     * 开屏接口
     */
    public static final String URL_OPEN_SCREEN = "/openScreen/getOpenScreen.html";
    
    /**
     * 开屏行为日志
     */
    public static final String URL_OPEN_SCREEN_LOG = "/openScreen/addLog.html";
    
    /**
     * 附近的人位置信息控制
     */
    public static final String URL_USER_LOCATION_STATE = "/user/controllocation.html";
    /**
     * Location state is under /user and the location submit is under /account.
     */
    public static final String URL_SUBMIT_LOCATION_INFO = "/account/updateUserPlace.html";
    
    /**
     * 撤回礼物
     */
    public static final String URL_REDO_GIFT_REMIND_ANCHOR = "/live/retract/warn";
    /**
     * These retract paths have no suffix, and URL_REDO_GIFT and URL_CONFIRM_SEND_GIFT use the same
     * style under /live.
     */
    public static final String URL_TRY_REDO_GIFT_CLICK = "/live/retract/click";
    public static final String URL_SEND_REDO_GIFT = "/gift/retract/send";
    public static final String URL_CONFIRM_SEND_GIFT = "/live/send/already/gift";
    /*************************直播组件接口*********************************/
    //红包玩法
    public static final String URL_NEWER_RED_PACKET = "/bar/newPlayerBonus.html";//发送新手红包
    /**
     * Any use of the deprecated name draws a compiler warning; URL_GET_BAR_HOME below holds the
     * identical path for new code.
     */
    @Deprecated
    public static final String URL_BAR_HOME = "/bar/barHome.html";
    public static final String URL_GET_BAR_HOME = "/bar/barHome.html";
    public static final String URL_RED_PACKET_CONFIG = "/redPacket/getConfig.html";
    public static final String URL_HOT_DATA_GEM_BOX = "/redPacket/updateRedPacketResource.html";

    public static final String URL_PUSH_LOG = "/stat/pushlive.html";

    public static final String URL_INVITE_USER_JOIN_BAR = "/room/inv.html";//房主邀请用户加入房间
    public static final String URL_ROOM_TASK = "/task/roomTaskList.html";
    public static final String URL_TASK_GETLISTS = "/task/getcenter.html";

    //排行榜
    public static final String URL_RANK_LANG = "/rank/getRankLang.html";
    public static final String URL_RANK_CHARM = "/rank/charm.html";
    public static final String URL_RANK_LIST_WEEK_STAR = "/rank/weekstar.html";

    //隐私设置
    public static final String URL_SET_USER_HIDE = "/user/setUserHide.html";

    //直播开播状态转型接口
    public static final String URL_LIVE_STARTED = "/live/liveStarted.html";

	public static final String URL_DELETE_FRIEND_APPLY = "/friend/delapply.html";

	/**
	 * The /personal paths from here down end in .html, unlike the suffix-free /personal paths
	 * earlier.
	 */
	public static final String URL_GET_CHAT_BOTTLE_STATUS = "/personal/getControlConfig.html";
	public static final String URL_SET_CHAT_BOTTLE_STATUS = "/personal/setVirtualSwitch.html";

	public static final String URL_SET_STRANGER_MESSAGE = "/personal/setStrangerSwitch.html";
	public static final String URL_IDENTITYAUTH="/user/identityAuth.html";

	/**
	 * In this ranking block most paths end in .html, but URL_RANK_RENQI and URL_RANK_HUDONG are
	 * list paths without a suffix.
	 */
	public static final String URL_GET_ROOM_LIST = "/home/footSeen/queryLiveRoomList";
	public static final String URL_RANK_RENQI= "/rank/popular/list";
	public static final String URL_RANK_HEAT_DEGREE= "/rank/hot.html";
	public static final String URL_RANK_MY_ONLINE_NEAR= "/rank/onlinenear.html";
	public static final String URL_RANK_MY_WATCH_LIVE= "/rank/seenear.html";
	public static final String URL_RANK_MY_RICH_NEAR= "/rank/richnear.html";
	public static final String URL_RANK_MY_CHARM= "/rank/charmnear.html";
	public static final String URL_RANK_WATCH_LIVE= "/rank/see.html";
	public static final String URL_RANK_VIDEO_WEEK= "/rank/videoweek.html";
	public static final String URL_RANK_VIDEO_MONTH= "/rank/videomonth.html";
	public static final String URL_RANK_ONLINE= "/rank/online.html";
	public static final String URL_RANK_HUDONG= "/rank/interac/list";
	public static final String URL_RANK_PROTECT= "/rank/guard.html";
	public static final String URL_RANK_RICH= "/rank/rich.html";
	public static final String URL_RANK_CHARM_DAY= "/rank/daycharm.html";

	/**
	 * This block mostly uses /live/toll, but URL_PAY_PREMIUM, URL_CHANGE_TICKET_LIVE,
	 * URL_LIVE_READY and URL_LIVE_TRAGGER use other /live segments.
	 */
	public static final String URL_PAY_PREMIUM= "/live/to/join/buy";
	public static final String URL_TICKET_ROOM_INFO= "/live/toll/join/sync";
	public static final String URL_SET_TICKET_HOME_STATUS= "/live/toll/mode/list";
	public static final String URL_TICKET_LIVE_END= "/live/toll/show/end";
	public static final String URL_TICKET_LIVE_START= "/live/toll/show/start";
	public static final String URL_TICKET_LIVE_STARTED = "/live/toll/start";
	public static final String URL_GET_TICKET_RANK_LIST = "/live/toll/rank/getList";
	public static final String URL_CHANGE_TICKET_LIVE = "/live/change/toll";
	public static final String URL_TICKET_LIVE_AGAIN= "/live/toll/open/again";
	public static final String URL_LIVE_READY= "/live/ready/start";
	public static final String URL_LIVE_TRAGGER = "/live/trigger/join";
	public static final String URL_LIVE_GAME_LIST= "/room/queryInteractGameList";
	/**
	 * forbidSpeak and kickUser each have a list path, a cancel path and an action path, all under
	 * /live with .html.
	 */
	public static final String URL_GET_FORBID_SPEAK_LIST = "/live/getForbidSpeakList.html";
	public static final String URL_GET_KICKUSER_LIST = "/live/getKickUserList.html";
	public static final String URL_CANCEL_FORBID_SPEAK = "/live/cancelForbidSpeak.html";
	public static final String URL_CANCEL_KICK_USER = "/live/cancelKickUser.html";
	public static final String URL_GAG= "/live/forbidSpeak.html";
	public static final String URL_KICK_USER = "/live/kickUser.html";

    public static final String URL_USER_INFORM_OPTIONS = "/user/inform/getOptions";
	public static final String URL_REPORT_DYNAMIC = "/dynamic/inform/report";
	public static final String URL_RECOMMEND_LIVE_LIST = "/room/endRecommendRooms";

	public static final String URL_UPLOAD_IMG = "/upload/img.html";
	public static final String URL_UPLOAD_VOICE = "/upload/voice.html";
	public static final String URL_SYNC_MY_INFO = "/sync/me.html";
	public static final String URL_ROOM_DATA_SHARE = "/data/share.html";
	public static final String URL_CHECK = "/setting/check.html";
	public static final String URL_ALL_SWITCH = "/setting/switchStint";
	public static final String URL_LOGIN_FEEDBACK = "/account/feedback";
	
	public static final String URL_REPORT_CALL_NOTICE = "/chatWith/reportCallNotice.html";

	public static final String URL_CHANGE_AVATAR = "/userManager/changeFace";

	/**
	 * The three edit paths share /bar, .html and an upd prefix in the last segment.
	 */
	public static final String URL_MODIFY_BAR_DES="/bar/updBarDesc.html";//修改家族详情页
	public static final String URL_MODIFY_BAR_NAME="/bar/updBarName.html";//修改家族名称
	public static final String URL_MODIFY_BAR_WELCOME="/bar/updBarWelcome.html";//修改欢迎语
	/**
	 * Another /bar create path, beside the createPrivateBar.html held by URL_CREATE_ROOM.
	 */
	public static final String URL_CREATE_DIRECT_ROOM = "/bar/createCampBar.html";//创建房间，只能创建一个
	public static final String URL_BAR_POST_INDENTITY = "/bar/identity.html";
	public static final String URL_CLOSE_TOPIC = "/bar/closeHotSpot.html";
	public static final String URL_CONTROL_NEWUSER = "/bar/isNewUser.html";
	public static final String URL_DELETE_MEMBER_FORM_BAR = "/bar/delBarUser.html";
	public static final String URL_DISSOLVE_BAR = "/bar/disbandBar.html";
	public static final String URL_EXIT_BAR = "/bar/exitBar.html";
	public static final String URL_GET_BAR_BY_TOPIC_ID = "/bar/getBarByHotSpot.html";
	public static final String URL_GET_BAR_INFO = "/bar/getBarInfo.html";
	public static final String URL_GET_HOT_TOPIC_LIST = "/bar/getHotSpot.html";
	public static final String URL_GET_ROOM_APPLY_USER_LIST = "/bar/getBarApplyUserList.html";
	public static final String URL_GET_ROOM_MEMBER_LIST = "/bar/getBarUserList.html";
	public static final String URL_LIKE_BAR_INFO = "/bar/likeBarInfo.html";
	/**
	 * Deprecated, and no other constant in this class holds the same value, unlike URL_BAR_HOME.
	 */
	@Deprecated
	public static final String URL_RECRUIT_NEW_GUY = "/bar/newUserBarList.html";
	/**
	 * The input and select variants differ by the ById ending of the segment, and URL_CLOSE_TOPIC
	 * and URL_GET_HOT_TOPIC_LIST share the HotSpot wording.
	 */
	public static final String URL_SET_HOT_TOPIC_BY_INPUT = "/bar/setHotSpot.html";
	public static final String URL_SET_HOT_TOPIC_BY_SELECT = "/bar/setHotSpotById.html";
	public static final String URL_SWITCH_APPLY_FLAG = "/bar/isApply.html";

	
}
