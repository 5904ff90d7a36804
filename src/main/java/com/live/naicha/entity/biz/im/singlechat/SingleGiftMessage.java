/*
 * Gift message with msgType MSG_TYPE_GIFT, so getRecentContent previews it as the bracketed gift
 * label.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleGiftMessage extends BaseSingleContentMessage {
    public String giftface;
    public String face;
    public int gid;
    public String giftImageUrl;

    public String giftname;
    public String msgid_;

    /**
     * String keys; no code in this class reads them.
     */
    public static final String EXTRA_GIFT_NAME = "gift_show_name";
    public static final String EXTRA_GIFT_FACE = "gift_show_image_url";

    public SingleGiftMessage() {
        msgType = MSG_TYPE_GIFT;
    }
}
