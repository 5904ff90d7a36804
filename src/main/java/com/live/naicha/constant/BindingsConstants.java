/*
 * Integer codes for the third-party account binding types. The values skip 1 and 3, so checks
 * should name the constants rather than assume a contiguous range.
 */
package com.live.naicha.constant;

/**
 * 绑定常量
 */
public final class BindingsConstants {
    public final static int BINDINGS_TYPE_WEIXIN = 2;
    public final static int BINDINGS_TYPE_GOOGLE = 4;
    public final static int BINDINGS_TYPE_TWITTER = 5;
    public final static int BINDINGS_TYPE_FACEBOOK = 6;
    public final static int BINDINGS_TYPE_YABOID = 7;
    public final static int BINDINGS_TYPE_LINE = 8;
}
