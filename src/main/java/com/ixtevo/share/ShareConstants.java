/*
 * SHARE_WAY values name the content kinds that getShareWay returns; SHARE_TYPE values, 1 through
 * 11, name share targets.
 */
package com.ixtevo.share;

public interface ShareConstants {

    int SHARE_WAY_TEXT = 1;
    int SHARE_WAY_PIC = 2;
    int SHARE_WAY_WEBPAGE = 3;
    int SHARE_WAY_MUSIC = 4;

    /**
     * Overlaps the SHARE_WAY numbers, so a bare value does not identify its set.
     */
    int SHARE_TYPE_FACEBOOK = 1;
    int SHARE_TYPE_TWITTER = 2;
    int SHARE_TYPE_WECHAT = 3;
    int SHARE_TYPE_WECHAT_MOMENTS = 4;
    int SHARE_TYPE_SINA_WEIBO = 5;
    int SHARE_TYPE_QQ = 6;
    int SHARE_TYPE_QZONE = 7;
    int SHARE_TYPE_LINE = 8;
    int SHARE_TYPE_COPY_LINK = 9;
    int SHARE_TYPE_WHATSAPP = 10;
    int SHARE_TYPE_QRCODE = 11;

    String SHARE_URL = "https://www.share-site.example";
}
