/*
 * Holds four integer constants, each commented with the chat account outcome it labels; the values
 * are not contiguous.
 */
package com.live.naicha.ui.biz.chat.proxy;

public class SingleChatErrorCode {
    public static final int USER_ALREADY_LOGIN = 200;//用户已经登录
    public static final int USER_AUTHENTICATION_FAILED = 202;//用户鉴权失败
    public static final int USER_UNBIND_DEVICETOKEN_FAILED = 212;//用户注销失败

    public static final int INVALID_PASSWORD = 102;//无效密码
}
