/*
 * Business-card message with msgType MSG_TYPE_CARD. The plain fields describe the sender, and the
 * friend* fields describe the shared user; friendage is a String while friendsex is an int.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleCardMessage extends BaseSingleContentMessage {
    /**
     * String keys for card details; no code in this class reads them.
     */
    public static final String EXTRA_CARD_ICON = "card_icon";
    public static final String EXTRA_CARD_NICK = "card_nick";
    public static final String EXTRA_CARD_AGE = "card_age";
    public static final String EXTRA_CARD_SEX = "card_sex";
    public String face_address;
    public String msgid_;
    public String face;
    public String friendnickname;
    public String friendface;
    public String friendage;
    public int friendsex;
    public String friendface_address;
    public String friendUid;

    public SingleCardMessage() {
        msgType = MSG_TYPE_CARD;
    }
}
