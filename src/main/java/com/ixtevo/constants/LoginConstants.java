/*
 * Integer identifiers for login methods, one per provider, numbered 1 to 9 without gaps. WEB_AUTH
 * is a separate value far outside that range. The final class only holds constants.
 */
package com.ixtevo.constants;

public final class LoginConstants {

    /** QQ登录类型 */
    public static final int LOGIN_TYPE_QQ = 1;

    /** 微信登录类型 */
    public static final int LOGIN_TYPE_WECHAT = 2;

    /** 新浪登录类型 */
    public static final int LOGIN_TYPE_SINA_WEIBO = 3;

    /** google登录类型 */
    public static final int LOGIN_TYPE_GOOGLE = 4;

    /** twitter登录类型 */
    public static final int LOGIN_TYPE_TWITTER = 5;

    /** facebook登录类型 */
    public static final int LOGIN_TYPE_FACEBOOK = 6;

    /** 腰仔登录类型 */
    public static final int LOGIN_TYPE_IXNETOR = 7;

    /** line登录类型 */
    public static final int LOGIN_TYPE_LINE = 8;

    /** 手机号登录类型 */
    public static final int LOGIN_TYPE_PHONE = 9;

    public static final int WEB_AUTH = 4081;
}
