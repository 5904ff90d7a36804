/*
 * String route paths that identify service providers. Each path has a /group/name form, and its
 * first segment names the module group.
 */
package com.ixnetor.common.constant.component;

/**
 * 服务提供常量类
 *
 */
public class ProviderConstant {
    /**
     * Unlike the constants below the comment, this path sits in a biz group.
     */
    public static final String WEB_VIEW = "/biz/webview";

    //接口提供
    public static final String TEST_PROVIDER = "/test/test_provider";
    public static final String APP_PROVIDER = "/app/app_provider";
    public static final String HOT_DATA_PROVIDER = "/libs/hot_data_provider";
    public static final String MEDAL_PROVIDER="/medal/medal_provider";
    public static final String TAG_PROVIDER = "/tag/tag";
    public static final String MAIN_PROVIDER="/main/main";
    public static final String FRIEND_PROVIDER = "/friend/friend";
    public static final String ANCHOR_RECOMMEND_PROVIDER = "/recommend/anchor_recommend";
    public static final String MOMENT_PROVIDER = "/moment/moment_provider";
    public static final String CHAT_PROVIDER = "/chat/chat";
    public static final String ROOM_PROVIDER = "/room/room";
    public static final String FCM_PROVIDER = "/fcm/fcm";
    public static final String ZONE_PROVIDER = "/zone/zone";
    /**
     * The constant name does not follow the _PROVIDER suffix used by most neighbours, though its
     * path ends in net_provider.
     */
    public static final String NET = "/connection/net_provider";

    /**
     * Set apart from the provider list, and its path does not end in a provider segment.
     */
    public static final String APP_TOP_UP = "/top/up";
}
