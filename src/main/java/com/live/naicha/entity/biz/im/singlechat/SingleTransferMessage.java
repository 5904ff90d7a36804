/*
 * Transfer message with msgType 15, previewed with the generic label; transferNum is a String, and
 * no code here reads the TRANSFERNUM key.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleTransferMessage extends BaseSingleContentMessage {

    public static final String TRANSFERNUM = "transfer_num";
    public String toNickname;
    public String transferNum;
    public String msgid_;

    public SingleTransferMessage() {
        msgType = MSG_TYPE_TRANSFER_GOLD_NORRAZO;
    }
}
