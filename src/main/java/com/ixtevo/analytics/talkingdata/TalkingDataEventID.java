/*
 * Holds the string ids that the app reports as analytics events, one String constant per action,
 * screen or status. The interface declares no methods, and every field is implicitly public,
 * static and final, so callers read the values directly or implement the interface to use the bare
 * names. Most values are lowercase paths of screen, element and action joined by underscores, such
 * as home_countryfilter_selectcountry. Java copies these compile-time constant strings into the
 * callers' class files, so a changed value reaches only code that is recompiled against it.
 */
package com.ixtevo.analytics.talkingdata;

/**
 * The constant name and its string often differ, as TAB_STARTSTREAM sending home_startlive shows,
 * so match reported events back to code by searching for the value and not the name.
 */
public interface TalkingDataEventID {
    /**
     * The tab group mostly shares the tab_ prefix; a report filtered on tab_ will not include
     * TAB_STARTSTREAM, whose value starts with home_.
     */
    String TAB_HOME = "tab_home";
    String TAB_FOLLOW = "tab_follow";
    String TAB_STARTSTREAM = "home_startlive";
    String TAB_MESSAGE = "tab_message";
    /**
     * The value extends tab_message with further segments, the nesting used throughout: a deeper
     * element appends an underscore segment to its parent's id, as in
     * tab_message_friends_chat_more_transfer.
     */
    String TAB_MESSAGE_FRIENDS_CHAT_MORE_TRANSFER = "tab_message_friends_chat_more_transfer";
    String TAB_ME = "tab_me";
    String TAB_1V1 = "tab_1v1";

    String LOGIN = "loing";
    /**
     * Values in this group start with phonelogin_ while the names start with LOGIN_PHONE_; the
     * string, not the name, is what leaves the app.
     */
    String LOGIN_PHONE_INPUT_PHONE = "phonelogin_inputphonenum";
    String LOGIN_PHONE_BACK = "phonelogin_back";
    String LOGIN_PHONE_FORGET_PASSWORD = "me_fillinginvitingcode";
    String LOGIN_PHONE_RIGISTER = "phonelogin_phoneregister";
    String LOGIN_PHONE_PASSWORD = "phonelogin_inputpassword";
    String LOGIN_PHONE_SELECT_COUNTRY = "phonelogin_selectcontry";
    String LOGIN_PHONE_LOGIN_RIGISTER = "phonelogin_login_register";

    /**
     * Phone registration ids share the phoneregister_ prefix, with one action segment after it,
     * such as phoneregister_sendverificationcode.
     */
    String PHONE_REGISTER_BACK = "phoneregister_back";
    String PHONE_REGISTER_INPUT_PHONE = "phoneregister_phonenum";
    String PHONE_REGISTER_SMSCODE = "phoneregister_verificationcode";
    String PHONE_REGISTER_PASSWORD = "phoneregister_inputpassword";
    String PHONE_REGISTER_SEND = "phoneregister_sendverificationcode";
    String PHONE_REGISTER_REGISTER = "phoneregister_register";
    String PHONE_REGISTER_SELECT_COUNTRY = "phoneregister_selectcontry";

    /**
     * The popup id is the base, and its two child ids are made by appending _close and _login to
     * phoneregister_haveregistedpopup.
     */
    String PHONE_REGISTER_REGISTERED = "phoneregister_haveregistedpopup";
    String PHONE_REGISTER_REGISTERED_BACK = "phoneregister_haveregistedpopup_close";
    String PHONE_REGISTER_REGISTERED_GO_LOGIN = "phoneregister_haveregistedpopup_login";

    /**
     * These four ids share the phoneregistersucess_ prefix, a separate group from phoneregister_
     * because the prefix text differs after the word register.
     */
    String PHONE_AFTER_REGISTER_NICKNAME = "phoneregistersucess_changenickname";
    String PHONE_AFTER_REGISTER_SKIP = "phoneregistersucess_skip";
    String PHONE_AFTER_REGISTER_NEXT = "phoneregistersucess_next";
    String PHONE_AFTER_REGISTER_SUCC_AVATAR = "phoneregistersucess_changeavatar";

    /**
     * Three home_ ids, one per list: hot, new and 1v1.
     */
    String HOME_HOT = "home_hot";
    String HOME_NEW = "home_new";
    String HOME_1V1 = "home_1v1";



    /**
     * The hot_, new_ and follow_ groups repeat actions such as refresh, enterroom and more, so
     * hot_refresh and new_refresh are two distinct events and the list prefix tells which list the
     * action came from.
     */
    String HOT_REFRESH = "hot_refresh";
    String HOT_ENTERROOM = "hot_enterroom";
    String HOT_BANNER = "hot_banner";
    String HOT_MORE = "hot_more";
    String HOT_RANK = "hot_rank";
    String HOT_SEARCH = "hot_search";//搜索

    String NEW_REFRESH = "new_refresh";
    String NEW_ENTERROOM = "new_enterroom";
    String NEW_MORE = "new_more";

    /**
     * Entry into a room is recorded under a different id per source, for example task_enterroom
     * here versus hot_enterroom and follow_enterroom.
     */
    String TASK_ENTERROOM = "task_enterroom";
    String HOME_HOT_TAG = "home_hot_tag";//标签进入直播间

    String THEMEROOM_ENTERROOM = "themeroom_enterroom";//指定房间 进入直播间
    /**
     * The second id inserts _countrylist_ between the same home_countryfilter prefix and
     * selectcountry action, so the two selection points are counted as separate events.
     */
    String HOME_COUNTRYFIETER_SELECTCOUNTRY = "home_countryfilter_selectcountry";
    String HOME_COUNTRYFIETER_COUNTRYLIST_SELECTCOUNTRY = "home_countryfilter_countrylist_selectcountry";


    /**
     * The base id and its _close and _stretch children share the room_realtimeactivty prefix
     * exactly as spelled, so a prefix match must use that spelling.
     */
    String ROOM_REALTIMEACTIVTY = "room_realtimeactivty";
    String ROOM_REALTIMEACTIVTY_CLOSE = "room_realtimeactivty_close";
    String ROOM_REALTIMEACTIVTY_STRETCH = "room_realtimeactivty_stretch";

    /**
     * A paired set: the same prefix ends in _show for one event and _click for the other, so their
     * counts can be set against each other.
     */
    String ROOM_AUTOCOMMENT_SHOW = "room_autocomment_show";
    String ROOM_AUTOCOMMENT_CLICK = "room_autocomment_click";

    /**
     * follow_ ids mirror the hot_ and new_ list actions and add refollow, unfollow and
     * userhomepage.
     */
    String FOLLOW_REFOLLOW = "follow_refollow";
    String FOLLOW_ENTERROOM = "follow_enterroom";
    String FOLLOW_REFRESH = "follow_refresh";//关注刷新
    String FOLLOW_UNFOLLOW = "follow_unfollow";
    String FOLLOW_MORE = "follow_more";
    String FOLLOW_USER_HOMEPAGE = "follow_userhomepage";

    /**
     * Values start with the digit 1, which a Java identifier cannot, so these constants are named
     * ONEVONE_ or VIDEO_ while the strings begin with 1v1_.
     */
    String ONEVONE_RANK = "1v1_rank";
    String VIDEO_MORE = "1v1_more";
    String VIDEO_REFRESH = "1v1_refresh";
    String VIDEO_GENDER = "1v1_gender";
    String VIDEO_USERHOMEPAGE = "1v1_userhomepage";

    /**
     * Chat ids share chatpage_; CHAT_MSG_ADD is chatpage_more, and its children append one more
     * segment, as in chatpage_more_album and chatpage_more_camera.
     */
    String CHAT_MSG_EDIT = "chatpage_textinputbox";
    String CHAT_MSG_ADD = "chatpage_more";
    String CHAT_MSG_V_CHAT = "chatpage_vchat";
    String CHAT_MSG_AUDIO = "chatpage_audio";
    String CHAT_MSG_ADD_PHOTO = "chatpage_more_album";
    String CHAT_MSG_ADD_CAMERA = "chatpage_more_camera";
    String CHAT_MSG_ADD_NAMECARD = "chatpage_more_contactcard";
    /**
     * chatpage_more_vchat differs from CHAT_MSG_V_CHAT's chatpage_vchat, so the two ways in are
     * recorded as separate events.
     */
    String CHAT_MSG_ADD_VCHAT = "chatpage_more_vchat";
    String CHAT_MSG_ADD_TRANSFER = "chatpage_more_transfer";
    String CHAT_MSG_ADD_GIFT = "chatpage_more_gift";

    String CHAT_MSG_EMJ = "chatpage_emoji";

    /**
     * FRIEND_ADD holds message_friend_more, and the add-friend ids below extend it with _addfriend
     * and then a source segment.
     */
    String FRIEND_ADD = "message_friend_more";
    String FRIEND_CHAT = "friend_chatpage";
    String FRIEND_ADDFRIEND_TWITTER = "message_friend_more_addfriend_twitter";
    String FRIEND_ADD_ADDFRIEND = "message_friend_more_addfriend";
    String FRIEND_ADD_FRIEND_CONTACT = "message_friend_more_addfriend_telephonedic";//手机通讯录
    /**
     * Although listed among the friend ids, MY_CAR and MY_INVATATIONBOUNS send me_ values.
     */
    String MY_CAR = "me_car";
    String MY_INVATATIONBOUNS = "me_invitationbonus";
    String FRIEND_ADD_FRIEND_FACEBOOK = "message_friend_more_addfriend_facebook";
    String FRIEND_ADD_FRIEND_INVITE = "message_message_invitenewfriend";
    String FRIEND_ADD_FRIEND_APPLICATION = "message_message_newfriendapply";
    String FRIEND_ADD_SERACH = "message_friend_more_addfriend_search";//搜索

    String RECENT_CHAT = "message_chatpage";

    /**
     * Gift panel ids share room_gift_; room_gift_dew_dewexchange extends room_gift_dew by one
     * segment.
     */
    String ROOM_GIFT_NORMAL = "room_gift_normal";
    String ROOM_GIFT_DEW = "room_gift_dew";
    String ROOM_GIFT_BAGGAGE = "room_gift_baggage";
    String ROOM_GIFT_SEND = "room_gift_send";//礼物赠送
    String ROOM_GIFT_DEW_DEWEXCHANGE = "room_gift_dew_dewexchange";

    /**
     * Names here mix upper and lower case, which Java allows; the lowercase constants carry the
     * same text as their value, such as recharge_select sending recharge_select.
     */
    String ME_RECHARGE = "me_recharge";
    String recharge_source = "recharge_source";
    String recharge_select = "recharge_select";
    String recharge_exchange = "recharge_exchange";
    String recharge_exchange_select = "recharge_exchange_select";
    String recharge_record = "recharge_record";
    String recharge_record_return = "recharge_record_return";
    String recharge_record_sent = "recharge_record_sent";
    String recharge_record_got = "me_dew_obtainrecord";
    /**
     * Task center ids extend me_taskcenter by one segment each, as in me_taskcenter_dailycheckin.
     */
    String ME_TASKCENTER = "me_taskcenter";
    String ME_TASKCENTER_DAILYCHECKIN = "me_taskcenter_dailycheckin";
    String ME_TASKCENTER_TOCOMPLETE = "me_taskcenter_tocomplete";
    String ME_TASKCENTER_RECEIVEREWARD = "me_taskcenter_receivereward";
    String ME_TASKCENTER_DAILYTASK = "me_taskcenter_dailytask";
    String ME_TASKCENTER_ANCHORTASK = "me_taskcenter_anchortask";
    String ME_TASKCENTER_FRESHERTASK = "me_taskcenter_freshertask";
    String ME_LEVEL = "me_level";
    /**
     * Cash ids extend me_cash, and me_cash_exchange_select goes one level below me_cash_exchange.
     */
    String ME_CASH = "me_cash";
    String ME_CASH_TOTAL = "me_cash_total";
    String ME_CASH_NOW = "me_cash_now";
    String ME_CASH_WITHDRAW = "me_cash_withdraw";
    String ME_CASH_EXCHANGE = "me_cash_exchange";
    String ME_CASH_EXCHANGE_SELECT = "me_cash_exchange_select";
    String ME_CASH_FOREIGN_EXCHANGE = "me_cash_foreign_exchange";

    /**
     * Medal ids extend me_medalwall; the wear page ids add a wearmedalpage segment before the
     * action, as in me_medalwall_wearmedalpage_wear.
     */
    String ME_MEDALWALL = "me_medalwall";
    String ME_MEDALWALL_ACHIEVEMENTMEDAL = "me_medalwall_achievementmedal";
    String ME_MEDALWALL_GLORYMEDAL = "me_medalwall_glorymedal";
    String ME_MEDALWALL_GLORYMEDAL_ACTIVITYDETAILS = "me_medalwall_glorymedaldetails_activitydetails";
    String ME_MEDALWALL_GLORYMEDALDETAILS_ACTIVITYDETAILS = "me_medalwall_glorymedaldetails_activitydetails";
    String ME_MEDALWALL_WEARMEDAL = "me_medalwall_wearmedal";
    String ME_MEDALWALL_WEARMEDALPAGE_DRAGMEDAL = "me_medalwall_wearmedalpage_dragmedal";
    String ME_MEDALWALL_WEARMEDALPAGE_WEAR = "me_medalwall_wearmedalpage_wear";
    String ME_MEDALWALL_WEARMEALPAGE_CANCELWEAR = "me_medalwall_wearmedalpage_cancelwear";

    /**
     * Dew ids extend me_dew; the goldfirefly ids below add a further level, as in
     * me_dew_goldfirefly_help.
     */
    String ME_DEW = "me_dew";
    String ME_DEW_EXCHANGE = "me_dew_exchange";   //兑换金萤火虫
    String ME_DEW_CONSUMERECORD = "me_dew_consumerecord";

    String ME_DEW_GOLDFIREFLY = "me_dew_goldfirefly";  //金萤火虫页面
    String ME_DEW_GOLDFIREFLY_CONSUMERECORD = "me_dew_goldfirefly_consumerecord";   //金萤火虫消费记录
    String ME_DEW_GOLDFIREFLY_OBTAINRECORD = "me_dew_goldfirefly_obtainrecord";        //金萤火虫获得记录
    String ME_DEW_GOLDFIREFLY_HELP = "me_dew_goldfirefly_help";             //金萤火虫帮助
    String ME_DEW_GOLDFIREFLY_EXCHANGE = "me_dew_goldfirefly_exchange";    //金萤火虫兑换
    /**
     * Joins the other goldfirefly children with a transfer action, alongside exchange.
     */
    String ME_DEW_GOLDFIREFLY_TRANSFER = "me_dew_goldfirefly_transfer";

    /**
     * Settings ids extend me_setting with a subgroup segment, acountsecurity, bindacount,
     * newsslert or 1v1setting, then the item, as in me_setting_bindacount_phone.
     */
    String ME_SETTING = "me_setting";
    String ME_SETTING_ACOUNTSECURITY_PHONE = "me_setting_acountsecurity_phone";
    String ME_SETTING_ACOUNTSECURITY_PASSWORD = "me_setting_acountsecurity_password";
    String ME_SETTING_ACOUNTSECURITY_SETTINGS = "me_setting_acountsecurity_settings";
    String ME_SETTING_ACOUNTSECURITY_CLEARCACHE = "me_setting_acountsecurity_clearcache";
    String ME_SETTING_BINDACOUNT_PHONE = "me_setting_bindacount_phone";
    String ME_SETTING_BINDACOUNT_WECHAT = "me_setting_bindacount_wechat";
    String ME_SETTING_BINDACOUNT_TWITTER = "me_setting_bindacount_twitter";
    String ME_SETTING_BINDACOUNT_FACEBOOK = "me_setting_bindacount_facebook";
    String ME_SETTING_BINDACOUNT_LINE = "me_setting_bindacount_line";
    String ME_SETTING_NEWSSLERT_SOUNDALERT = "me_setting_newsslert_soundalert";
    String ME_SETTING_NEWSSLERT_VIBRATEALERT = "me_setting_newsslert_vibratealert";
    /**
     * Version and ratings sit under the acountsecurity subgroup in their values, so a report
     * grouped by that segment includes them.
     */
    String ME_SETTING_ACOUNTSECURITY_VERSION = "me_setting_acountsecurity_version";
    String ME_SETTING_ACOUNTSECURITY_RATINGS = "me_setting_acountsecurity_ratings";
    String ME_SETTING_1V1SETTING_PRICE = "me_setting_1v1setting_price";
    String ME_SETTING_1V1SETTING_OFFICIALCERTIFICATION = "me_setting_1v1setting_officialcertification";
    String ME_SETTING_1V1SETTING_SWITCH = "me_setting_1v1setting_switch";
    /**
     * These three values equal their lowercase names and carry the room_ prefix even though they
     * follow the settings block.
     */
    String room_gift_send_lackgem = "room_gift_send_lackgem";
    String room_lackgem_officialrecharge = "room_lackgem_officialrecharge";
    String room_gift_recharge = "room_gift_recharge";

    /**
     * FAMILY_HOME_PAGE_RANK_WEEK sends familyhomepage_rank_week with no separator inside
     * familyhomepage; the userhomepage variants append _userhomepage to a rank id.
     */
    String FAMILY_HOME_PAGE_RANK_WEEK = "familyhomepage_rank_week";
    String FAMILY_HOMEPAGE_RANK_TOTAL = "familyhomepage_rank_total";
    String FAMILY_HOMEPAGE_RANK_WEEK_USERHOMEPAGE = "familyhomepage_rank_week_userhomepage";
    String FAMILY_HOMEPAGE_RANK_TOTAL_USERHOMEPAGE = "familyhomepage_rank_total_userhomepage";
    String FAMILY_HOMEPAGE_RETURN = "familyhomepage_return";
    String FAMILY_HOMEPAGE_USERHOMEPAGE = "familyhomepage_userhomepage";

    /**
     * In this uppercase block each value equals its constant name; a registration failure is split
     * by the API step, as in ANDROID_USER_REGISTER_FAIL_API_SYNC_INFO.
     */
    String ANDROID_USER_REGISTER_SUCCESS = "ANDROID_USER_REGISTER_SUCCESS";
    String ANDROID_USER_REGISTER_FAIL_API_PHONE_REGISTER = "ANDROID_USER_REGISTER_FAIL_API_PHONE_REGISTER";
    String ANDROID_USER_REGISTER_FAIL_API_SYNC_INFO = "ANDROID_USER_REGISTER_FAIL_API_SYNC_INFO";
    String ANDROID_USER_REGISTER_FAIL_API_THIRD_REGISTER = "ANDROID_USER_REGISTER_FAIL_API_THIRD_REGISTER";

    /**
     * Guide failures are recorded per sign-in option, with a NOT_SUPPORT id kept apart from that
     * option's AUTH_FAIL id.
     */
    String ANDROID_USER_GUIDE_LINE_AUTH_FAIL = "ANDROID_USER_GUIDE_LINE_AUTH_FAIL";
    String ANDROID_USER_GUIDE_OTHER_FAIL = "ANDROID_USER_GUIDE_OTHER_FAIL";
    String ANDROID_USER_GUIDE_TWITTER_AUTH_FAIL = "ANDROID_USER_GUIDE_TWITTER_AUTH_FAIL";
    String ANDROID_USER_GUIDE_FACEBOOK_AUTH_FAIL = "ANDROID_USER_GUIDE_FACEBOOK_AUTH_FAIL";
    String ANDROID_USER_GUIDE_GOOGLE_NOT_SUPPORT = "ANDROID_USER_GUIDE_GOOGLE_NOT_SUPPORT";
    String ANDROID_USER_GUIDE_GOOGLE_AUTH_FAIL = "ANDROID_USER_GUIDE_GOOGLE_AUTH_FAIL";

    /**
     * Three uppercase ids for the first run, the move past the guide and the main screen, named
     * the same as their values.
     */
    String ANDROID_FIRST_RUN = "ANDROID_FIRST_RUN";
    String ANDROID_USER_GUIDE_GO_NEXT = "ANDROID_USER_GUIDE_GO_NEXT";
    String ANDROID_USER_MAIN = "ANDROID_USER_MAIN";

    /**
     * The GO_NEXT_CLICK ids name the same sign-in options as the AUTH_FAIL ids above, so clicks
     * and failures can be paired by option, such as ANDROID_USER_GUIDE_GO_NEXT_CLICK_LINE with
     * ANDROID_USER_GUIDE_LINE_AUTH_FAIL.
     */
    String ANDROID_USER_GUIDE = "ANDROID_USER_GUIDE";
    String ANDROID_USER_GUIDE_GO_NEXT_CLICK_PHONE = "ANDROID_USER_GUIDE_GO_NEXT_CLICK_PHONE";
    String ANDROID_USER_GUIDE_GO_NEXT_CLICK_FACEBOOK = "ANDROID_USER_GUIDE_GO_NEXT_CLICK_FACEBOOK";
    String ANDROID_USER_GUIDE_GO_NEXT_CLICK_GOOGLE = "ANDROID_USER_GUIDE_GO_NEXT_CLICK_GOOGLE";
    String ANDROID_USER_GUIDE_GO_NEXT_CLICK_LINE = "ANDROID_USER_GUIDE_GO_NEXT_CLICK_LINE";
    String ANDROID_USER_GUIDE_GO_NEXT_CLICK_TWITTER = "ANDROID_USER_GUIDE_GO_NEXT_CLICK_TWITTER";
    /**
     * The constant says recharge while the value is room_firstpurchase_click.
     */
    String FIRST_RECHARGE_CLICK = "room_firstpurchase_click";

    /**
     * Two ids extend home_startlive, which is also TAB_STARTSTREAM's value, while
     * startlive_startlive starts a separate prefix.
     */
    String HOME_STARTLIVE_TITLE = "home_startlive_title";
    String HOME_STARTLIVE_SELECTTAG = "home_startlive_selecttag";
    String STARTLIVE_STARTLIVE = "startlive_startlive";

    /**
     * Call status ids share 1v1_status_; the deduction step has request, success and failure ids
     * as three separate events.
     */
    String STATUS_CONNECTIONSUCCESS = "1v1_status_connectionsuccess";
    String STATUS_DEDUCTIONREQUEST = "1v1_status_deductionrequest";
    String STATUS_DEDUCTIONSUCCESS = "1v1_status_deductionsuccess";
    String STATUS_DEDUCTIONFAILURE = "1v1_status_deductionfailure";
    String STATUS_ENDCALL = "1v1_status_endcall";
    /**
     * These values join the last two words with a hyphen, so splitting
     * 1v1_status_freetrychat-continue on underscores yields freetrychat-continue as one segment.
     */
    String STATUS_FREETRYCHAT_CONTINUE = "1v1_status_freetrychat-continue";
    String STATUS_FREETRYCHAT_ENDCALL = "1v1_status_freetrychat-endcall";

    /**
     * The value uses a hyphen and differs from STREAM_PK_RANDOMMATCH's stream_pk_randommatch, so
     * the two are counted apart.
     */
    String STREAM_RADONMMATCH = "stream-radonmmatch";

    /**
     * The daily check-in base id has _close and _checkin children, while home_dailycheckinsuccess
     * joins the words with no underscore.
     */
    String HOME_DAILYCHECKIN = "home_dailycheckin";
    String HOME_DAILYCHECKIN_CLOSE = "home_dailycheckin_close";
    String HOME_DAILYCHECKIN_CHECKIN = "home_dailycheckin_checkin";
    String HOME_DAILYCHECKINSUCCESS = "home_dailycheckinsuccess";

    /**
     * Picture ids extend me_pic; delete has _confirm and _cancel children, and check has a _cancel
     * child.
     */
    String ME_PIC = "me_pic";
    String ME_PIC_UPLOAD = "me_pic_upload";
    String ME_PIC_CHECK = "me_pic_check";
    String ME_PIC_CHECK_CANCEL = "me_pic_check_cancel";
    String ME_PIC_DELETE = "me_pic_delete";
    String ME_PIC_DELETE_CONFIRM = "me_pic_delete_confirm";
    String ME_PIC_DELETE_CANCEL = "me_pic_delete_cancel";
    String ME_PIC_RETURN = "me_pic_return";

    /**
     * Video upload branches into record and album; the deepest id,
     * me_video_upload_album_select_confirm, has five segments.
     */
    String ME_VIDEO = "me_video";
    String ME_VIDEO_UPLOAD = "me_video_upload";
    String ME_VIDEO_UPLOAD_RECORDE = "me_video_upload_record";
    String ME_VIDEO_UPLOAD_ALBUM = "me_video_upload_album";
    String ME_VIDEO_UPLOAD_ALBUM_SELECT = "me_video_upload_album_select";
    String ME_VIDEO_UPLOAD_ALBUM_SELECT_CONFIRM = "me_video_upload_album_select_confirm";
    String ME_VIDEO_CHECK = "me_video_check";

    //关注界面
    String ME_FOLLOW = "me_follow";
    String ME_FOLLOW_RETURN = "me_follow_return";

    //粉丝界面
    String ME_FANS = "me_fans";
    /**
     * Fans ids extend me_fans with one segment each, like the follow ids above.
     */
    String ME_FANS_USERHOMEPAGE = "me_fans_userhomepage";
    String ME_FANS_MORE = "me_fans_more";
    String ME_FANS_REFRESH = "me_fans_refresh";
    String ME_FANS_RETURN = "me_fans_return";

    /**
     * The received gift rank has a base id, three period ids and one _userhomepage id per period,
     * such as me_giftgot_rank_week_userhomepage.
     */
    String ME_GIFTGOT_RANK = "me_giftgot_rank";
    String ME_GIFTGOT_RANK_TODAY = "me_giftgot_rank_today";
    String ME_GIFTGOT_RANK_WEEK = "me_giftgot_rank_week";
    String ME_GIFTGOT_RANK_MONTH = "me_giftgot_rank_month";
    String ME_GIFTGOT_RANK_TODAY_USERHOMEPAGE = "me_giftgot_rank_today_userhomepage";
    String ME_GIFTGOT_RANK_WEEK_USERHOMEPAGE = "me_giftgot_rank_week_userhomepage";
    String ME_GIFTGOT_RANK_MONTH_USERHOMEPAGE = "me_giftgot_rank_month_userhomepage";

    /**
     * The rank_giftgot grid is one base id plus four periods, hour, today, week and month, each on
     * its own and with _follow, _userhomepage and _refresh, for 1 + 4 × 4 = 17 ids.
     */
    String RANK_GIFTGOT = "rank_giftgot";
    String RANK_GIFTGOT_HOUR = "rank_giftgot_hour";
    String RANK_GIFTGOT_TODAY = "rank_giftgot_today";
    String RANK_GIFTGOT_WEEK = "rank_giftgot_week";
    String RANK_GIFTGOT_MONTH = "rank_giftgot_month";

    String RANK_GIFTGOT_HOUR_FOLLOW = "rank_giftgot_hour_follow";
    String RANK_GIFTGOT_TODAY_FOLLOW = "rank_giftgot_today_follow";
    String RANK_GIFTGOT_WEEK_FOLLOW = "rank_giftgot_week_follow";
    String RANK_GIFTGOT_MONTH_FOLLOW = "rank_giftgot_month_follow";

    String RANK_GIFTGOT_HOUR_USERHOMEPAGE = "rank_giftgot_hour_userhomepage";
    String RANK_GIFTGOT_TODAY_USERHOMEPAGE = "rank_giftgot_today_userhomepage";
    String RANK_GIFTGOT_WEEK_USERHOMEPAGE = "rank_giftgot_week_userhomepage";
    String RANK_GIFTGOT_MONTH_USERHOMEPAGE = "rank_giftgot_month_userhomepage";

    String RANK_GIFTGOT_HOUR_REFRESH = "rank_giftgot_hour_refresh";
    String RANK_GIFTGOT_TODAY_REFRESH = "rank_giftgot_today_refresh";
    String RANK_GIFTGOT_WEEK_REFRESH = "rank_giftgot_week_refresh";
    String RANK_GIFTGOT_MONTH_REFRESH = "rank_giftgot_month_refresh";

    /**
     * rank_giftsent repeats the rank_giftgot grid with the same four periods and three suffixes,
     * again 17 ids, so the two boards differ only in the second segment.
     */
    String RANK_GIFTSENT = "rank_giftsent";
    String RANK_GIFTSENT_HOUR = "rank_giftsent_hour";
    String RANK_GIFTSENT_TODAY = "rank_giftsent_today";
    String RANK_GIFTSENT_WEEK = "rank_giftsent_week";
    String RANK_GIFTSENT_MONTH = "rank_giftsent_month";

    String RANK_GIFTSENT_HOUR_FOLLOW = "rank_giftsent_hour_follow";
    String RANK_GIFTSENT_TODAY_FOLLOW = "rank_giftsent_today_follow";
    String RANK_GIFTSENT_WEEK_FOLLOW = "rank_giftsent_week_follow";
    String RANK_GIFTSENT_MONTH_FOLLOW = "rank_giftsent_month_follow";

    String RANK_GIFTSENT_HOUR_USERHOMEPAGE = "rank_giftsent_hour_userhomepage";
    String RANK_GIFTSENT_TODAY_USERHOMEPAGE = "rank_giftsent_today_userhomepage";
    String RANK_GIFTSENT_WEEK_USERHOMEPAGE = "rank_giftsent_week_userhomepage";
    String RANK_GIFTSENT_MONTH_USERHOMEPAGE = "rank_giftsent_month_userhomepage";

    String RANK_GIFTSENT_HOUR_REFRESH = "rank_giftsent_hour_refresh";
    String RANK_GIFTSENT_TODAY_REFRESH = "rank_giftsent_today_refresh";
    String RANK_GIFTSENT_WEEK_REFRESH = "rank_giftsent_week_refresh";
    String RANK_GIFTSENT_MONTH_REFRESH = "rank_giftsent_month_refresh";

    /**
     * Family rank ids split by thisweek and lastweek, each with a _refresh child.
     */
    String RANK_FAMILY = "rank_family";
    String RANK_FAMILY_THISWEEK = "rank_family_thisweek";
    String RANK_FAMILY_THISWEEK_REFRESH = "rank_family_thisweek_refresh";
    String RANK_FAMILY_LASTWEEK = "rank_family_lastweek";
    String RANK_FAMILY_LASTWEEK_REFRESH = "rank_family_lastweek_refresh";

    /**
     * The name is spelled GFIT while the value reads me_giftsent.
     */
    String ME_GFIT_SENT = "me_giftsent";
    String ME_FILLINGINVITINGCODE = "me_fillinginvitingcode";


    /**
     * Profile edit ids extend me_userhomepage_edit with one field segment, such as
     * me_userhomepage_edit_birthday.
     */
    String ME_USERHOMEPAGE_EDIT_NAME = "me_userhomepage_edit_name";
    String ME_USERHOMEPAGE_EDIT_SIGNATURE = "me_userhomepage_edit_signature";
    String ME_USERHOMEPAGE_EDIT_BIRTHDAY = "me_userhomepage_edit_birthday";
    String ME_USERHOMEPAGE_EDIT_SEX = "me_userhomepage_edit_sex";
    String ME_USERHOMEPAGE_EDIT_LOCATION = "me_userhomepage_edit_location";
    String ME_USERHOMEPAGE_EDIT_CAR = "me_userhomepage_edit_car";

    /**
     * The names say open screen, while the values use home_pushwindows and home_pushwindows_close.
     */
    String OPEN_SCREEN_DIALOG = "home_pushwindows";
    String OPEN_SCRREN_CLOSE = "home_pushwindows_close";
    /**
     * Search ids share search_; search_source has the same source suffix as recharge_source and
     * room_enter_source.
     */
    String SEARCH_ENTER_USERHOMEPAGE = "search_enter_userhomepage";
    String SEARCH_ENTER = "search_enter";
    String SEARCH_RETURN = "search_return";
    String SEARCH_SOURCE = "search_source";

    /**
     * String comparison in Java is case-sensitive, so stream-invitePK and stream_Pkrecord match
     * only their exact casing and separators, not stream_invitepk or stream_pkrecord.
     */
    String STREAM_PK = "stream_pk";
    String STREAM_INVITEPK = "stream-invitePK";
    String STREAM_PKRECORD = "stream_Pkrecord";
    String STREAM_PKCLOSING_ONCEMORE = "stream_pkclosing_oncemore";
    String STREAM_PKINTERFACE_OPPONENTNICKNAME = "stream_pkinterface_opponentnickname";
    String STREAM_PKINTERFACE_FOLLOWOPPONENT = "stream_pkinterface_followopponent";

    /**
     * PK ids extend stream_pk; the deny window adds opponentdenywindows before its two actions,
     * inviteothers and cancel.
     */
    String STREAM_PK_CLOSEPK = "stream_pk_closepk";
    String STREAM_PK_CANCELPK = "stream_pk_cancelpk";
    String STREAM_PK_RANDOMMATCH = "stream_pk_randommatch";
    String STREAM_PK_ACTIVITY = "stream_pk_activity";
    String STREAM_PK_SETTINGS = "stream_pk_settings";
    String STREAM_PK_RULES = "stream_pk_rules";
    String STREAM_PK_FRIENDLIST = "stream_pk_friendlist";
    String STREAM_PK_HOTLIST = "stream_pk_hotlist";
    String STREAM_PK_OPPONENTDENYWINDOWS_INVITEOTHERS = "stream_pk_opponentdenywindows_inviteothers";
    String STREAM_PK_OPPONENTDENYWINDOWS_CANCEL = "stream_pk_opponentdenywindows_cancel";

    /**
     * The first recharge window ids extend firstrechargewindow_receive, and the roompaywindow
     * child adds one segment.
     */
    String firstrechargewindow_receive = "firstrechargewindow_receive";
    String firstrechargewindow_receive_roompaywindow = "firstrechargewindow_receive_roompaywindow";//去充值
    String room_gift_even_send = "room_gift_even_send";//礼物界面的连续送点击事件
    String room_gift_flirtwindow = "room_gift_flirtwindow";

    /**
     * Viewer comment ids use room_ and the stream_ set below repeats the same suffixes, so
     * room_comment_infocard and stream_comment_infocard are counted apart.
     */
    String room_comment = "room_comment";
    String room_comment_send = "room_comment_send";
    String room_comment_bulletscreen = "room_comment_bulletscreen";
    String room_comment_infocard = "room_comment_infocard";//资料卡弹出etc.
    String room_comment_infocard_userhomepage = "room_comment_infocard_userhomepage";//资料卡->个人主页
    /**
     * A source id for room entry, next to search_source and recharge_source.
     */
    String room_enter_source = "room_enter_source";


    String stream_comment = "stream_comment";
    String stream_comment_send = "stream_comment_send";
    String stream_comment_bulletscreen = "stream_comment_bulletscreen";
    String stream_comment_infocard = "stream_comment_infocard";//资料卡弹出etc.
    String stream_comment_infocard_userhomepage = "stream_comment_infocard_userhomepage";//资料卡->个人主页

    /**
     * The host card id has hostinfocard on the room_ side, while the stream_ side uses plain
     * infocard.
     */
    String room_hostinfocard = "room_hostinfocard";//主播资料卡弹出etc.
    String room_hostinfocard_userhomepage = "room_hostinfocard_userhomepage";//主播资料卡->个人主页
    String stream_infocard = "stream_infocard";//主播资料卡弹出etc.
    String stream_infocard_userhomepage = "stream_infocard_userhomepage";//主播资料卡->个人主页

    /**
     * A _report child exists only on the room_ side: room_viewer_infocard_report has no stream_
     * counterpart here.
     */
    String room_viewer = "room_viewer";//房间内观众列表etc.
    String room_viewer_infocard = "room_viewer_infocard";//观众资料卡弹出etc.
    String room_viewer_infocard_userhomepage = "room_viewer_infocard_userhomepage";//观众资料卡->个人主页
    String room_viewer_infocard_report = "room_viewer_infocard_report";//观众资料卡->举报
    String stream_viewer_infocard = "stream_viewer_infocard";//观众资料卡弹出etc.
    String stream_viewer_infocard_userhomepage = "stream_viewer_infocard_userhomepage";//观众资料卡->个人主页
    /**
     * Shares the lackgem segment with room_gift_send_lackgem and room_lackgem_officialrecharge,
     * under a different leading prefix.
     */
    String unlock_content_lackgem_recharge = "unlock_content_lackgem_recharge";

    String room_comment_infocard_report = "room_comment_infocard_report";//弹幕资料卡->举报

    /**
     * Hot rank ids extend room_hotrank with explaination and refresh.
     */
    String room_hotrank = "room_hotrank";
    String room_hotrank_explaination = "room_hotrank_explaination";
    String room_hotrank_refresh = "room_hotrank_refresh";
    /**
     * The period tab id uses day while its child uses today, so a prefix match on
     * room_giftgot_rank_day does not find room_giftgot_rank_today_userhomepage.
     */
    String room_giftgot_rank = "room_giftgot_rank";
    String room_giftgot_rank_day = "room_giftgot_rank_day";
    String room_giftgot_rank_week = "room_giftgot_rank_week";
    String room_giftgot_rank_total = "room_giftgot_rank_total";
    String room_giftgot_rank_today_userhomepage = "room_giftgot_rank_today_userhomepage";
    String room_giftgot_rank_week_userhomepage = "room_giftgot_rank_week_userhomepage";
    String room_giftgot_rank_total_userhomepage = "room_giftgot_rank_total_userhomepage";

    String endstream_return = "endstream_return";
    String room_follow = "room_follow";
    String room_followcard = "room_followcard";
    String room_share = "room_share";//分享图标etc.
    String room_gift = "room_gift";
    /**
     * Holds the same string as ROOM_GIFT_SEND, so either constant reports the same event id.
     */
    String room_gift_send = "room_gift_send";
    String room_activty = "room_activty";
    String room_closeroom = "room_closeroom";
    /**
     * Room message ids extend room_message; the newfriends branch has agree, delete and return
     * children, as its stream_message counterpart does.
     */
    String room_message = "room_message";
    String room_message_hostitem = "room_message_hostitem";
    String room_message_add = "room_message_add";
    String room_message_add_confirm = "room_message_add_confirm";
    String room_message_add_return = "room_message_add_return";
    String room_message_hostitem_return = "room_message_hostitem_return";
    String room_message_useritem = "room_message_useritem";
    String room_message_useritem_return = "room_message_useritem_return";
    String room_message_delete = "room_message_delete";
    String room_message_ignore = "room_message_ignore";
    String room_message_newfriends = "room_message_newfriends";
    String room_message_newfriends_agree = "room_message_newfriends_agree";
    String room_message_newfriends_delete = "room_message_newfriends_delete";
    String room_message_newfriends_return = "room_message_newfriends_return";
    String room_print_screen = "room_print_screen";//截屏etc.
    /**
     * Streamer side ids start with stream_; the tools ids extend stream_tools with beauty, flash
     * and changecamera.
     */
    String stream_share = "stream_share";
    String stream_message = "stream_message";
    String stream_tools = "stream_tools";
    String stream_close = "stream_close";
    String stream_print_screen = "stream_print_screen";
    String stream_tools_beauty = "stream_tools_beauty";//美颜 set 开 or 关
    String stream_tools_flash = "stream_tools_flash";//打开or关闭闪光灯
    String stream_tools_changecamera = "stream_tools_changecamera";//切换前后置摄像头
    String stream_message_useritem = "stream_message_useritem";
    String stream_message_useritem_return = "stream_message_useritem_return";
    String stream_message_delete = "stream_message_delete";
    String stream_message_ignore = "stream_message_ignore";
    String stream_message_newfriends = "stream_message_newfriends";
    String stream_message_newfriends_return = "stream_message_newfriends_return";
    String stream_message_newfriends_agree = "stream_message_newfriends_agree";
    String stream_message_newfriends_delete = "stream_message_newfriends_delete";

    /**
     * End room ids pair with endstream_return, the room and stream sides again using separate
     * prefixes.
     */
    String endroom_follow = "endroom_follow";
    String endroom_return = "endroom_return";

    /**
     * logfail and login_fail are distinct values, so reports see two separate events.
     */
    String logfail = "logfail";
    String loginfail = "login_fail";

    /**
     * Official recharge ids extend officialrecharge, and officialrecharge_recharge_pay sits one
     * level below officialrecharge_recharge.
     */
    String officialrecharge = "officialrecharge";
    String officialrecharge_return = "officialrecharge_return";
    String officialrecharge_returnroom_firstrechargewindow = "officialrecharge_returnroom_firstrechargewindow";
    String officialrecharge_recharge = "officialrecharge_recharge";
    String officialrecharge_recharge_pay = "officialrecharge_recharge_pay";

    /**
     * Stream start ids use startstream_, a prefix apart from startlive_startlive and
     * home_startlive_title.
     */
    String startstream_title = "startstream_title";
    String startstream_start = "startstream_start";
    String startstream_close = "startstream_close";
    String startstream_share = "startstream_share";
    /**
     * The name says header and zone while the value is me_headpic_userhomepage.
     */
    String ME_HEADER_ENTER_ZONE = "me_headpic_userhomepage";
    String ME_USER_HOMEPAGE = "me_userhomepage";
    String ME_VIP = "me_vip";
    String ME_GUARD = "me_guard";
    String ME_FRIENDS = "me_friends";
    String ME_HELP = "me_help";

    /**
     * ZONE_ and GO_ROOM names map to userhomepage_ values, such as ZONE_V_CHAT sending
     * userhomepage_1v1video.
     */
    String GO_ROOM = "userhomepage_enterroom";
    String ZONE_FOLLOW = "userhomepage_follow";
    String ZONE_FANS = "userhomepage_fans";
    String ZONE_CHAT = "userhomepage_chat";
    String ZONE_V_CHAT = "userhomepage_1v1video";
    String ZONE_FAMILY = "userhomepage_family";
    String ZONE_CANCEL_FOLLOW = "userhomepage_cancelfollow";
    String ZONE_ADD_FRIEND = "userhomepage_addfriend";
    String ZONE_PIC = "userhomepage_pic";
    String ZONE_VIDEO = "userhomepage_video";
    String ZONE_EDIT = "userhomepage_edit";
    /**
     * The name says live duration while the value is userhomepage_streamingtime.
     */
    String ZONE_LIVE_DURATION = "userhomepage_streamingtime";
    String USERHOMEPAGE_RATE = "userhomepage_rate";     //跳转到1v1评价界面
    String USERHOMEPAGE_LOCATION = "userhomepage_location";  //跳转到位置编辑页面

}
