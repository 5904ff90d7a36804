/*
 * Integer codes 1 to 3 choosing picture, text or web page sharing.
 */
package com.ixtevo.constants;

public class WebRPCConstants {

    public static final int SHARE_TYPE_PIC = 1;  // 图片分享
    public static final int SHARE_TYPE_TEXT = 2;  // 纯文字分享
    public static final int SHARE_TYPE_WEB_PAGE = 3;  // 网页分享
}
