/*
 * Plain record for the sender side: a per-message diamond, a running diamondTotal, ids and display
 * text.
 */
package com.live.naicha.entity.im;

/**
 * 发送方的收钱
 */

public class SinglechatSenderCost {
    public long diamond;
    public String msgid;
    public String preId;
    public String title;// 消息的标题
    public String content;
    public long diamondTotal;
}
