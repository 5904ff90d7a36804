/*
 * Values used when a browser launches the app: the query parameter names, the action codes 0–2
 * that choose the landing screen, and a callback scheme name.
 */
package com.live.naicha.constant;

/**
 * 浏览器进入本应用常量参数
 */
public class BrowserEnterConstants {

    public static final int ACTION_TYPE_RUNNING_APP = 0;     //浏览器跑起APP
    public static final int ACTION_TYPE_GO_ZONE = 1;         //浏览器跑起APP然后进这主播个人空间
    public static final int ACTION_TYPE_GO_ROOM = 2;         //浏览器跑起APP然后进这主播直播间

    public static final String PARAMETER_FID = "fid";
    public static final String PARAMETER_ACTION_TYPE = "action_type";
    public static final String SCHEME_ALI_CALLBACK = "alicallback";
}
