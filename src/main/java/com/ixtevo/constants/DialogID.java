/*
 * Gives every named constant a distinct positive int ID by defining each one as the constant
 * before it plus one. The values therefore run 1, 2, 3 and so on in declaration order, with no
 * gaps or repeats. The class has no methods, and callers only read its fields. Every public field
 * except the last is a compile-time constant, so its number is copied into each class that uses it
 * when that class is compiled. The last ID is read through a private non-final field, so it is set
 * only when the class is initialized.
 */
package com.ixtevo.constants;

/**
 * Every member is static, so callers use DialogID.NAME and never need an instance.
 */
public class DialogID {
    /**
     * Writing 0 + 1 makes the first ID 1, so zero, the default value of an int field that was
     * never set, matches no ID in this class.
     */
    public static final int COMMON = 0 + 1;
    /**
     * Each constant after COMMON names its predecessor, so a constant's value equals its position
     * in the list with COMMON counted as 1. This one is 2.
     */
    public static final int REMOVE_USER_FORM_ROOM = COMMON + 1;
    public static final int DELETE_CONFIRM = REMOVE_USER_FORM_ROOM + 1;
    public static final int EXIT_REGISTER = DELETE_CONFIRM + 1;
    public static final int REDO_GIFT = EXIT_REGISTER + 1;
    public static final int EXIT_ROOM = REDO_GIFT + 1;
    /**
     * This resolves to 7. VERIFY_DIALOG further down has its own value of 57, so code that checks
     * for one of these IDs does not match the other.
     */
    public static final int VERIFY_USER_DIALOG = EXIT_ROOM + 1;
    public static final int LOADING = VERIFY_USER_DIALOG + 1;
    public static final int LOADING2 = LOADING + 1;
    /**
     * The chain gives 10 here: COMMON is 1, REMOVE_USER_FORM_ROOM is 2, and so on through LOADING
     * at 8 and LOADING2 at 9.
     */
    public static final int CONFIRM_DIALOG = LOADING2 + 1;
    public static final int LIVE_ERROR_DIALOG = CONFIRM_DIALOG + 1;//直播时有异常对话框
    public static final int SHOW_ALL_NOTICE = LIVE_ERROR_DIALOG + 1;//显示完整的通知
    public static final int TERM_LIVE_DIALOG = SHOW_ALL_NOTICE + 1;//结束直播对话框
    public static final int WARN_ANCHOR = TERM_LIVE_DIALOG + 1;//警告主播对话框
    public static final int PK_DIALOG = WARN_ANCHOR + 1;//PK菜单对话框
    public static final int ROOM_INFO_NAME_CARD = PK_DIALOG + 1;//直播间信息对话框
    public static final int ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG = ROOM_INFO_NAME_CARD + 1;//直播间有一个按钮的对话框
    public static final int ZONE_MODIFY_HEADER_DIALOG = ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG + 1;//个人设置头像对话框
    public static final int REQUEST_HTTP_DIALOG = ZONE_MODIFY_HEADER_DIALOG + 1;//请求http时对话框
    public static final int SELECT_PICTURE_DIALOG = REQUEST_HTTP_DIALOG + 1;//选取图片对话框
    public static final int ZHAIBI_NOT_ENOUGH_DIALOG = SELECT_PICTURE_DIALOG + 1;//摘币不足对话框
    public static final int DIAMOND_NOT_ENOUGH_DIALOG = ZHAIBI_NOT_ENOUGH_DIALOG + 1;//钻石不足对话框
    /**
     * EXIT_APP is 23. A constant inserted anywhere above this line raises this value and every
     * later value by one. Any code that keeps these numbers outside the compiled program would
     * then see different IDs.
     */
    public static final int EXIT_APP = DIAMOND_NOT_ENOUGH_DIALOG + 1;//退出程序对话框
    public static final int GO_GF_RZ = EXIT_APP + 1;
    public static final int WEB_BOTTOM_SHEET = GO_GF_RZ + 1;//网页底部弹窗
    /**
     * GO_PROMPT works out to 26, apart from ZHAIBI_NOT_ENOUGH_DIALOG (21) and
     * DIAMOND_NOT_ENOUGH_DIALOG (22). A handler that should react to all three must list each
     * value.
     */
    public static final int GO_PROMPT = WEB_BOTTOM_SHEET + 1;//摘币不足和钻石不足对话框
    public static final int END_PK_FAIL = GO_PROMPT + 1;//终止PK失败
    public static final int LIVE_FAMILY_ANCHOR_START_LIVE = END_PK_FAIL + 1;//家族主播专用开播
    public static final int LIVE_NETWORD_ERROR_EXIT = LIVE_FAMILY_ANCHOR_START_LIVE + 1;//网络问题导致的直播中断后退出直播
    public static final int ALBUM_PHOTO = LIVE_NETWORD_ERROR_EXIT + 1;//相册或拍照
    public static final int ZONE_VIDEO_RECORDER = ALBUM_PHOTO + 1;
    public static final int DELETE_FRIEND_AFFIRM_DIALOG = ZONE_VIDEO_RECORDER + 1;//删除好友确认对话框
    public static final int ZONE_VIDEO_UPLOADING = DELETE_FRIEND_AFFIRM_DIALOG + 1;//动态视频上传确认框
    public static final int ZONE_AUDIO_UPLOADING = ZONE_VIDEO_UPLOADING + 1;//动态音频上传确认框
    public static final int ZONE_VIDEO_IS_IN_CHECKING = ZONE_AUDIO_UPLOADING + 1;//正在排队中提示框
    public static final int ZONE_VIDEO_DELETE_OPERATE = ZONE_VIDEO_IS_IN_CHECKING + 1;//相册视频的删除操作框
    public static final int ZONE_VIDEO_COMPRESS = ZONE_VIDEO_DELETE_OPERATE + 1;//相册视频的压缩操作框
    public static final int LOADING_VIDEO_DIALOG = ZONE_VIDEO_COMPRESS + 1;//点击视频打开的加载框
    public static final int ZONE_AUDIO_OPTION_DIALOG = LOADING_VIDEO_DIALOG + 1;//音频上传的操作框
    public static final int WHILE_CALLING_DIALOG = ZONE_AUDIO_OPTION_DIALOG + 1;//通话时切换其他界面时对话框
    /**
     * The IDs up to MODIFY_ZONE_NICKNAME_DIALOG are constant expressions, so Java accepts them as
     * switch case labels. Two labels in one switch can never clash, because no value in the chain
     * repeats. This one is 41.
     */
    public static final int RESEND_MESSAGE_DIALOG = WHILE_CALLING_DIALOG + 1;//重发消息对话框
    public static final int EXIT_APP_PROGRESS = RESEND_MESSAGE_DIALOG + 1;//退出程序正在处理的对话框
    public static final int ZHAIQUAN_EXCHAN_DIAM_DIALOG = EXIT_APP_PROGRESS + 1;
    public static final int ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG = ZHAIQUAN_EXCHAN_DIAM_DIALOG + 1;
    public static final int LIVE_CANNOT_KICK_OUT = ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG + 1;
    public static final int CALL_NOT_OPEN_DIALOG = LIVE_CANNOT_KICK_OUT + 1;
    public static final int CHOOSE_STREAMING_QUALITY = CALL_NOT_OPEN_DIALOG + 1;
    public static final int RICH_LEVEL_NO_CREATE_ROOM = CHOOSE_STREAMING_QUALITY + 1;
    public static final int SCREEN_SHOT_SHARED = RICH_LEVEL_NO_CREATE_ROOM + 1;
    public static final int REGISTER_PHONE_HAS_BEEN_USED = SCREEN_SHOT_SHARED + 1;
    /**
     * This is 51. Renaming any constant also means editing the line right after it, because that
     * line names its predecessor in its initializer.
     */
    public static final int GOOGLE_PAY_LOADING_DIALOG = REGISTER_PHONE_HAS_BEEN_USED + 1;
    public static final int FREE_VIDEO_END_TIPS_DIALOG = GOOGLE_PAY_LOADING_DIALOG + 1;
    public static final int GOOGLE_PAY_ORDER_DEAL = FREE_VIDEO_END_TIPS_DIALOG + 1;
    public static final int CALL_DISCONNECT_HANGUP = GOOGLE_PAY_ORDER_DEAL + 1;
    public static final int END_CALL = CALL_DISCONNECT_HANGUP + 1;
    public static final int ADD_PHOTO = END_CALL + 1;
    /**
     * Deleting a constant from the middle stops the next line from compiling, since that line
     * names the deleted field. The next line must then be chained to the constant before the
     * deleted one, and every value after the deletion drops by one. VERIFY_DIALOG itself is 57.
     */
    public static final int VERIFY_DIALOG = ADD_PHOTO + 1;
    public static final int CLEAR_ALL_UNREAD = VERIFY_DIALOG + 1;
    public static final int ADD_VIDEO = CLEAR_ALL_UNREAD + 1;
    public static final int BUY_VIP = ADD_VIDEO + 1;
    public static final int BUY_VIP_SUCCEED_TIPS = BUY_VIP + 1;
    public static final int BUY_VIP_NOT_ENOUGH_BAOSHI_TIPS = BUY_VIP_SUCCEED_TIPS + 1;
    public static final int VIP_CANCEL_MONTH_TIPS = BUY_VIP_NOT_ENOUGH_BAOSHI_TIPS + 1;
    public static final int VIP_CANCEL_MONTH_succeed_TIPS = VIP_CANCEL_MONTH_TIPS + 1;
    public static final int ROOM_CARE_ANCHOR_HINT = VIP_CANCEL_MONTH_succeed_TIPS + 1;
    public static final int INSUFFICIENT_BALANCE = ROOM_CARE_ANCHOR_HINT + 1;
    public static final int BLACK_FRIEND = INSUFFICIENT_BALANCE + 1;
    public static final int BAG_GIFT_NOT_ENOUGH = BLACK_FRIEND + 1;
    public static final int TRANSFER_COMFIRM = BAG_GIFT_NOT_ENOUGH + 1;
    public static final int SINGLE_LIVE_COMMENT_DIALOG = TRANSFER_COMFIRM + 1;
    public static final int CHIP_NOT_ENOUGH_TO_SEND = SINGLE_LIVE_COMMENT_DIALOG + 1;
    public static final int TRANSFER_SUC = CHIP_NOT_ENOUGH_TO_SEND + 1;
    public static final int NETWORK_DETECT = TRANSFER_SUC + 1;
    public static final int APP_APPRAISE_DIALOG = NETWORK_DETECT + 1;
    public static final int SELECT_CURRENCY_TYPE_DIALOG = APP_APPRAISE_DIALOG + 1;
    public static final int MODIFY_NICKNAME_DIALOG = SELECT_CURRENCY_TYPE_DIALOG + 1;
    public static final int REPORT_LOADING_DIALOG = MODIFY_NICKNAME_DIALOG + 1;
    public static final int UPLOAD_PHOTTO_WAITING = REPORT_LOADING_DIALOG + 1;
    /**
     * PAGE_LOADING is 79. LOADING (8), LOADING2 (9) and LOADING_DIALOG (144) are four separate IDs
     * despite their similar names.
     */
    public static final int PAGE_LOADING = UPLOAD_PHOTTO_WAITING + 1;
    /**
     * AGAIN_LIVE is 80. Because these values are inlined at compile time, a class compiled against
     * an earlier ordering keeps its old numbers until it is recompiled. The whole code base must
     * therefore be rebuilt after any reordering.
     */
    public static final int AGAIN_LIVE = PAGE_LOADING + 1;//是否重新直播确认框
    public static final int FIRST_CHARGE = AGAIN_LIVE + 1;//是否进行首充
    public static final int DEW_EXCHANGE = FIRST_CHARGE + 1;//露水兑换南瓜子
    public static final int DEW_EXCHANGE_NOT_ENOUGH = DEW_EXCHANGE + 1;//露水兑换中，露水数额不足
    public static final int DEW_EXCHANGE_SUCCESS = DEW_EXCHANGE_NOT_ENOUGH + 1;//露水兑换成功提示
    public static final int MAKE_PHOTO = DEW_EXCHANGE_SUCCESS + 1;//拍照
    public static final int PERMISSION_DIALOG = MAKE_PHOTO + 1;//直播时无权限提示
    public static final int THIRD_REGISTER_INVITE_DIALOG = PERMISSION_DIALOG + 1;//第三方登录后填写邀请码提示
    public static final int THIRD_REGISTER_INVITE_SUC_DIALOG = THIRD_REGISTER_INVITE_DIALOG + 1;//第三方登录时提交邀请码成功
    public static final int TASK_SUC_DIALOG = THIRD_REGISTER_INVITE_SUC_DIALOG + 1;//任务成功
    public static final int OPEN_SCREEN = TASK_SUC_DIALOG + 1;//开启锁屏
    public static final int AGENT_SHARE_INVITE = OPEN_SCREEN + 1;
    public static final int OPEN_LOCATION_SETTING = AGENT_SHARE_INVITE + 1;//开启定位
    public static final int OBS_LIVE_GUIDANCE = OPEN_LOCATION_SETTING + 1;//obs直播引导
    public static final int IM_LIMIT_DIALOG = OBS_LIVE_GUIDANCE + 1;//聊天限制用户
    public static final int VIDEO_SWITCH_DIALOG = IM_LIMIT_DIALOG + 1;//开启视频聊天开关
    /**
     * VIDEO_PRICE_DIALOG comes to 96, and VIDEO_SWITCH_DIALOG just above it is 95. Neighbouring
     * lines always differ by exactly one.
     */
    public static final int VIDEO_PRICE_DIALOG = VIDEO_SWITCH_DIALOG + 1;//设置视频聊天价格
    public static final int OBS_GUIDANCE_DIALOG = VIDEO_PRICE_DIALOG + 1;//obs直播被挤下线登录电脑订正
    public static final int CANCEL_LIVE_DIALOG = OBS_GUIDANCE_DIALOG + 1;//OBS直播切TP时确认再切取消
    public static final int BUILD_INFO_DIALOG = CANCEL_LIVE_DIALOG + 1;//封禁帐号等信息公告
    public static final int SAVE_QRCODE = BUILD_INFO_DIALOG + 1;//保存二维码
    public static final int REMOVE_MANAGER = SAVE_QRCODE + 1;//移除管理员
    public static final int DAILY_SIGN = REMOVE_MANAGER + 1;//注册登录领钻石，每日签到
    public static final int DAILY_SIGN_SUCC = DAILY_SIGN + 1;//签到成功提示
    public static final int YOUR_ARE_INVITED_OTHERS = DAILY_SIGN_SUCC + 1;//你已邀请过TA
    public static final int FORCE_STOP_PK = YOUR_ARE_INVITED_OTHERS + 1;//强制终止PK
    public static final int ROOM_WEB_GAME = FORCE_STOP_PK + 1;//直播间网页游戏
    public static final int ROOM_WEB_HALF_SCREEN = ROOM_WEB_GAME + 1;//直播间中游戏x半屏
    public static final int ROOM_MESSAGE = ROOM_WEB_HALF_SCREEN + 1;//直播间发消息，部分禁止消息
    public static final int SWITCH_LANGUAGE = ROOM_MESSAGE + 1;//切换语言
    public static final int GIFT_DIALOG = SWITCH_LANGUAGE + 1;//礼物对话框
    public static final int SWITCH_LANGUAGE_BACK = GIFT_DIALOG + 1;//切换语言后
    public static final int SWITCH_CLOSE_DRIFT = SWITCH_LANGUAGE_BACK + 1;//关闭漂流瓶
    public static final int SWITCH_CLOSE_STRANGER = SWITCH_CLOSE_DRIFT + 1;//关闭允许陌生人搜索私信
    public static final int LIVE_ROOM_DIALOG = SWITCH_CLOSE_STRANGER + 1;//直播间发消息提示
    public static final int INFO_HEAD_ICON = LIVE_ROOM_DIALOG + 1;//个人资料点击头像
    /**
     * BUY_VIP_PRICE_DIALOG resolves to 116, while BUY_VIP is 60 and BUY_VIP_SUCCEED_TIPS is 61.
     * Related IDs are not grouped into a numeric range, so a range check cannot pick out one
     * family of them.
     */
    public static final int BUY_VIP_PRICE_DIALOG = INFO_HEAD_ICON + 1;//购买VIP总价格对话框
    public static final int SWITCH_INVISIBLE_SET = BUY_VIP_PRICE_DIALOG + 1;//更改隐身时对话框
    public static final int MYSTERY_USER_NO_CREATE_ROOM = SWITCH_INVISIBLE_SET + 1;//神秘用户无法创建房间
    public static final int TO_OPEN_VIP = MYSTERY_USER_NO_CREATE_ROOM + 1;//去开通VIP
    public static final int GUARDIAN_DIALOG = TO_OPEN_VIP + 1;//守护对话框
    public static final int BE_GUARDIAN_DIALOG = GUARDIAN_DIALOG + 1;//去开通守护对话框
    public static final int BE_GUARDIAN_HINT_DIALOG = BE_GUARDIAN_DIALOG + 1;//开通守护提示对话框
    public static final int BE_GUARDIAN_HINT_ANCHOR_SELF = BE_GUARDIAN_HINT_DIALOG + 1;//开通守护提示对话框主播自己
    public static final int GAG_USER_FROM_ROOM = BE_GUARDIAN_HINT_ANCHOR_SELF + 1;//禁言用户
    public static final int HOME_FILTER_VIEW = GAG_USER_FROM_ROOM + 1;//首页筛选弹窗
    public static final int UPDATE_VERSION_DIALOG = HOME_FILTER_VIEW + 1;//版本更新
    public static final int UPDATE_VERSION_NETHINT = UPDATE_VERSION_DIALOG + 1;//继续下载,非wifi状态
    public static final int GO_NORMAL_ROOM_DIALOG = UPDATE_VERSION_NETHINT + 1;//跳转普通直播间弹窗
    public static final int STRANGER_ADD_FRIEND = GO_NORMAL_ROOM_DIALOG + 1;//经陌生人添加好友
    public static final int SEND_GEM_BOX_DIALOG = STRANGER_ADD_FRIEND + 1;//发送宝石礼盒第一个弹窗
    public static final int GRAB_GEM_BOX_DIALOG = SEND_GEM_BOX_DIALOG + 1;//抢红包对话框
    public static final int SEND_BOX_SECOND_CONCERN = GRAB_GEM_BOX_DIALOG + 1;//发送宝石礼盒再次弹窗
    public static final int GEM_BOX_RECORDER_FIRST_PAGE = SEND_BOX_SECOND_CONCERN + 1;//宝石礼盒流水第一页
    public static final int GEM_BOX_RECORDER_SECOND_PAGE = GEM_BOX_RECORDER_FIRST_PAGE + 1;//宝石礼盒流水第二页
    public static final int SEN_GEM_BOX_NO_QUALIFICATION = GEM_BOX_RECORDER_SECOND_PAGE + 1;//宝石礼盒发送无资格弹窗
    public static final int CLEAR_WATCH_DIALOG = SEN_GEM_BOX_NO_QUALIFICATION + 1;//个人页面观看任意视频(弹窗)
    public static final int ZONE_CREDIT_DIALOG = CLEAR_WATCH_DIALOG + 1;//个人页面重新认证(弹窗)
    public static final int ZONE_OPERATE_MORE = ZONE_CREDIT_DIALOG + 1;//个人页面更多功能(弹窗)
    public static final int ZONE_VIDEO_CALLING_HINT = ZONE_OPERATE_MORE + 1;//个人页面视频通话提示
    public static final int ZONE_VIDEO_CALLING_ONE_TO_ONE = ZONE_VIDEO_CALLING_HINT + 1;//个人页面视频1对1
    public static final int ZONE_EIDIT_BIRTHDAY_DIALOG = ZONE_VIDEO_CALLING_ONE_TO_ONE + 1;//编辑个人资料
    public static final int ZONE_EDIT_SINGLE_WHEEL_DIALOG = ZONE_EIDIT_BIRTHDAY_DIALOG + 1;//编辑个人资料
    public static final int ZONE_EDIT_AVATAR_DIALOG = ZONE_EDIT_SINGLE_WHEEL_DIALOG + 1;//编辑个人资料
    /**
     * LOADING_DIALOG is 144, so the chain has reached the mid-hundreds by this point.
     */
    public static final int LOADING_DIALOG = ZONE_EDIT_AVATAR_DIALOG + 1;//通用
    public static final int ZONE_EDIT_BACK_HINT = LOADING_DIALOG + 1;//个人页面编辑返回
    public static final int ZONE_DELETE_MEDIA_HINT = ZONE_EDIT_BACK_HINT + 1;
    public static final int ZONE_OPERATE_MEDIA_DIALOG = ZONE_DELETE_MEDIA_HINT + 1;
    public static final int ZONE_CALLING_SELECT_DIALOG = ZONE_OPERATE_MEDIA_DIALOG + 1;
    public static final int RECEVIER_END_CALL_DIALOG = ZONE_CALLING_SELECT_DIALOG + 1;
    public static final int VIDEO_OR_VOICE_PRICE_DIALOG = RECEVIER_END_CALL_DIALOG + 1;
    public static final int SET_CALL_PRICE_FAILED_DIALOG = VIDEO_OR_VOICE_PRICE_DIALOG + 1;
    public static final int ASK_TO_REVERIFY = SET_CALL_PRICE_FAILED_DIALOG + 1;
    public static final int ZHAI_RELATED_SETTING_DIALOG = ASK_TO_REVERIFY + 1;
    public static final int VIEWER_MENU_DIALOG = ZHAI_RELATED_SETTING_DIALOG + 1;
    public static final int ANCHOR_FOLD_SETTING = VIEWER_MENU_DIALOG + 1;
    /**
     * ROOM_TASK_DIALOG is 156. Declaration order alone fixes each number, so moving a line changes
     * its value even if its initializer text stays the same.
     */
    public static final int ROOM_TASK_DIALOG = ANCHOR_FOLD_SETTING + 1;
    public static final int MEDAL_ADORN_HINT = ROOM_TASK_DIALOG + 1;
    public static final int CLEAR_RECORD_DIALOG = MEDAL_ADORN_HINT + 1;
    public static final int EDIT_SEX_DIALOG = CLEAR_RECORD_DIALOG + 1;
    public static final int NOT_ENOUCH_INTIMACY_DIALOG = EDIT_SEX_DIALOG + 1;
    public static final int LOW_AVGLEVEL_HINT_DIALOG = NOT_ENOUCH_INTIMACY_DIALOG + 1;
    public static final int DYNAMIC_DEW_HINT_DIALOG = LOW_AVGLEVEL_HINT_DIALOG + 1;//动态露珠提示
    public static final int DYNAMIC_UNLOCK_DIALOG = DYNAMIC_DEW_HINT_DIALOG + 1;//解锁私房动态
    public static final int DYNAMIC_PRICE_DIALOG = DYNAMIC_UNLOCK_DIALOG + 1;
    public static final int MOMENT_DETAIL_MORE = DYNAMIC_PRICE_DIALOG + 1;//动态详情更多
    public static final int MOMENT_DETAIL_REPORT = MOMENT_DETAIL_MORE + 1;//动态详情举报
    public static final int MOMENT_DETAIL_DELETE_TIPS = MOMENT_DETAIL_REPORT + 1;//动态详情删除提示
    public static final int MOMENT_VIP_DIALOG = MOMENT_DETAIL_DELETE_TIPS + 1;
    public static final int AT_SERACH_DIALOG = MOMENT_VIP_DIALOG + 1;
    public static final int IS_CANCEL_POST = AT_SERACH_DIALOG + 1;
    public static final int SET_TURNTABLE_PRICE_DIALOG = IS_CANCEL_POST + 1;
    public static final int CONFIRM_JOIN_TURNTABLE_DIALOG = SET_TURNTABLE_PRICE_DIALOG + 1;
    public static final int CONFIRM_OPEN_TURNTABLE_DIALOG = CONFIRM_JOIN_TURNTABLE_DIALOG + 1;
    public static final int CONFIRM_START_TURNTABLE_DIALOG = CONFIRM_OPEN_TURNTABLE_DIALOG + 1;
    public static final int CONFIRM_END_TURNTABLE_DIALOG = CONFIRM_START_TURNTABLE_DIALOG + 1;
    /**
     * CALL_TO_VERIFY comes to 176. The turntable IDs just above run from 171 to 175.
     */
    public static final int CALL_TO_VERIFY = CONFIRM_END_TURNTABLE_DIALOG + 1;
    public static final int POST_DYNAMIC_DIALOG = CALL_TO_VERIFY + 1;
    public static final int LIVE_SHARE_DIALOG = POST_DYNAMIC_DIALOG + 1;
    public static final int FIRST_RECHARGE_GUIDE_DIALOG = LIVE_SHARE_DIALOG + 1;
    public static final int FIRST_RECHARGE_SUCCESS_DIALOG = FIRST_RECHARGE_GUIDE_DIALOG + 1;
    public static final int GIVE_UP_RECHARGE_DIALOG = FIRST_RECHARGE_SUCCESS_DIALOG + 1;
    public static final int NETWORK_DETECT_RESULT = GIVE_UP_RECHARGE_DIALOG + 1;
    public static final int WELCOME_DIALOG = NETWORK_DETECT_RESULT + 1;
    public static final int STARTLIVE_DIALOG = WELCOME_DIALOG + 1;
    public static final int CONFIRME_EXCHANGE_DEW = STARTLIVE_DIALOG + 1;
    public static final int SUCCESS_EXCHANGE_DEW = CONFIRME_EXCHANGE_DEW + 1;
    public static final int PRIVATE_POLICY_DIALOG = SUCCESS_EXCHANGE_DEW + 1;
    public static final int SELECT_ADULT_CONTENT = PRIVATE_POLICY_DIALOG + 1;
    public static final int OPEN_AWW_DIALOG = SELECT_ADULT_CONTENT + 1;
    /**
     * LIVE_TICKET_SELECTOR_DIALOG is 190. Nothing bounds the chain: with 204 IDs declared, the
     * values stay far below the int limit.
     */
    public static final int LIVE_TICKET_SELECTOR_DIALOG = OPEN_AWW_DIALOG + 1; //选择芒果票直播弹窗
    public static final int LIVE_TYPE_SELECTOR_DIALOG = LIVE_TICKET_SELECTOR_DIALOG + 1;// ticket_live直播间，选择开播类型弹窗
    public static final int SEND_LIVE_TICKET_DIALOG = LIVE_TYPE_SELECTOR_DIALOG + 1; // 选择活动门票
    public static final int START_TICKET_LIVE1_DIALOG = SEND_LIVE_TICKET_DIALOG + 1; // 开芒果票直播步骤1
    public static final int START_TICKET_LIVE2_TITLE_DIALOG = START_TICKET_LIVE1_DIALOG + 1;// 开芒果票直播填写标题
    public static final int START_TICKET_LIVE3_SUCCESS_DIALOG = START_TICKET_LIVE2_TITLE_DIALOG + 1;// 开芒果票直播成功分享
    public static final int TICKET_SHOW_COMING_SOON_BUT_NOT_TICKET_DIALOG = START_TICKET_LIVE3_SUCCESS_DIALOG + 1; // 即将开始演出
    public static final int TICKET_SHOW_COUNTDOWN_TO_START_DIALOG = TICKET_SHOW_COMING_SOON_BUT_NOT_TICKET_DIALOG + 1; // 已开演，几分钟后开放芒果币
    public static final int TICKET_WARN_DIALOG = TICKET_SHOW_COUNTDOWN_TO_START_DIALOG + 1; // 演出主播 不给改资料警告
    public static final int TICKET_RANK = TICKET_WARN_DIALOG + 1; // 直播间芒果票榜单
    public static final int ANCHOR_TICKET_LIVE_END = TICKET_RANK + 1; // 芒果票 开演结束
    public static final int ANCHOR_TICKET_LIVE_START_DIALOG = ANCHOR_TICKET_LIVE_END + 1; // 芒果票直播开张
    public static final int ROOM_TERM_CONFIRM = ANCHOR_TICKET_LIVE_START_DIALOG + 1; // 直播间结束确认
    /**
     * MODIFY_ZONE_NICKNAME_DIALOG is 203, the last ID that is still a compile-time constant.
     */
    public static final int MODIFY_ZONE_NICKNAME_DIALOG = ROOM_TERM_CONFIRM + 1; // 个人页面改昵称
    /**
     * Initialized to 204, one past the previous ID. Since it is private, static and not final, it
     * is not a constant expression, and its value is assigned during class initialization.
     */
    private static int id = MODIFY_ZONE_NICKNAME_DIALOG + 1;
    /**
     * Holds 204 once the class is initialized. Its initializer reads the non-final id, so it is
     * not a compile-time constant. Java rejects it as a switch case label, and each use reads the
     * field at run time instead of embedding the number. Being a final int, it keeps 204 even if
     * id is later assigned a new value. A constant chained from it would have the same limits.
     */
    public static final int RESET_VOICE_SIGN_DIALOG = id;

}
